/*
 * Holds the values of a card-mapping form post as plain bean properties. Each getter carries an
 * ARequestParameter annotation giving the request parameter name and its constraints (required,
 * min, max, digitsonly). Two read-only helpers build on the cardholder name parts:
 * isCardHolderFilled tests that the first and last names both have non-blank text, and
 * getCardHolderFullName joins whichever parts are non-blank with single spaces. Both helpers share
 * the private hasText check, so whitespace-only names count as absent.
 */
package com.ixrenor.paynet.processing.request.cardmapping;

import com.ixrenor.paynet.processing.request.Headed;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

public class CardMappingFormData extends Headed {
    /**
     * Boxed, so it stays null until set; its getter is annotated as required with min 0.
     */
    private Long sid;
    /**
     * Primitive, so it reads 0 when never set, unlike the boxed sid.
     */
    private long orderId;
    private String clientOrderId;
    /**
     * submit and cancel are annotated with only a parameter name, so no required flag or length
     * limit is declared for them.
     */
    private String submit;
    private String cancel;
    private String cardNumber;
    private Integer expiryMonth;
    private Integer expiryYear;
    private String cardHolderFirstName;
    private String cardHolderMiddleInitial;
    private String cardHolderLastName;
    private String securityCode;
    private String alias;

    @ARequestParameter(name = "sid", required = true, min = 0)
    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    @ARequestParameter(name = "orderid", required = true)
    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    @ARequestParameter(name = "client-order-id", max = 128, required = false)
    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    @ARequestParameter(name = "submit")
    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }

    @ARequestParameter(name="cancel")
    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    /**
     * The card number is optional here but annotated as digits only and at most 19 characters
     * long.
     */
    @ARequestParameter(name = "card-number", required = false, digitsonly = true, max = 19)
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @ARequestParameter(name = "expire-month", required = false, digitsonly = true)
    public Integer getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(Integer expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    @ARequestParameter(name = "expire-year", required = false, digitsonly = true)
    public Integer getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(Integer expiryYear) {
        this.expiryYear = expiryYear;
    }

    @ARequestParameter(name = "cardholder-first-name", required = false)
    public String getCardHolderFirstName() {
        return cardHolderFirstName;
    }

    public void setCardHolderFirstName(String cardHolderFirstName) {
        this.cardHolderFirstName = cardHolderFirstName;
    }

    @ARequestParameter(name = "cardholder-middle-initial", required = false)
    public String getCardHolderMiddleInitial() {
        return cardHolderMiddleInitial;
    }

    public void setCardHolderMiddleInitial(String cardHolderMiddleInitial) {
        this.cardHolderMiddleInitial = cardHolderMiddleInitial;
    }

    @ARequestParameter(name = "cardholder-last-name", required = false)
    public String getCardHolderLastName() {
        return cardHolderLastName;
    }

    public void setCardHolderLastName(String cardHolderLastName) {
        this.cardHolderLastName = cardHolderLastName;
    }

    @ARequestParameter(name = "security-code", required = false)
    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    @ARequestParameter(name = "alias", required = false)
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The middle initial is not needed. A first name of "  " makes this false because hasText
     * trims before measuring the length.
     */
    public boolean isCardHolderFilled() {
        return hasText(cardHolderFirstName) && hasText(cardHolderLastName);
    }

    /**
     * Null and whitespace-only strings both count as empty; the trim only feeds the length test
     * and does not change the stored value.
     */
    private boolean hasText(String s) {
        return s != null && s.trim().length()>0;
    }

    /**
     * Parts are appended as stored, untrimmed. With first "Ann", a blank middle initial and last
     * "Lee" the result is "Ann Lee"; with all three blank it is the empty string.
     */
    public String getCardHolderFullName() {
        final StringBuilder buf = new StringBuilder();
        if(hasText(cardHolderFirstName)) {
            buf.append(cardHolderFirstName);
        }
        if(hasText(cardHolderMiddleInitial)) {
            // A space goes in only after earlier text, so a missing first name with middle "J" and
            // last "Lee" gives "J Lee" rather than " J Lee".
            if(buf.length()>0) {
                buf.append(" ");
            }
            buf.append(cardHolderMiddleInitial);
        }
        if(hasText(cardHolderLastName)) {
            if(buf.length()>0) {
                buf.append(" ");
            }
            buf.append(cardHolderLastName);
        }
        return buf.toString();
    }
}
