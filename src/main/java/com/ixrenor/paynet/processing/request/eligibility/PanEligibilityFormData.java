/*
 * Holds the values posted from a PAN eligibility form as bean properties, each getter annotated
 * with its request parameter name and constraints. It declares sid, the order ids and the submit
 * and cancel fields with the same names and constraints as the card-mapping form data. In place of
 * the cardholder name parts it has a sending card with its expiry and printed name, plus a
 * receiving card. Every card field is annotated as not required.
 */
package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.Headed;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

public class PanEligibilityFormData extends Headed {
    private Long sid;
    /**
     * Primitive long, so an unset order id reads as 0 while an unset sid reads as null.
     */
    private long orderId;
    private String clientOrderId;
    private String submit;
    private String cancel;
    private String sendingCardNumber;
    private Integer expiryMonth;
    private Integer expiryYear;
    private String cardPrintedName;
    private String receivingCardNumber;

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

    @ARequestParameter(name = "cancel")
    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    /**
     * Both card numbers share the same constraints: not required, digits only, at most 19
     * characters.
     */
    @ARequestParameter(name = "sending-card-number", required = false, digitsonly = true, max = 19)
    public String getSendingCardNumber() {
        return sendingCardNumber;
    }

    public void setSendingCardNumber(String sendingCardNumber) {
        this.sendingCardNumber = sendingCardNumber;
    }

    /**
     * Expiry month and year are Integer, so an absent value stays null; no min or max range is
     * declared for them.
     */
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

    /**
     * The posted parameter is named cardholder here, while the send eligibility requests declare
     * the same printed name as card-printed-name.
     */
    @ARequestParameter(name = "cardholder", required = false)
    public String getCardPrintedName() {
        return cardPrintedName;
    }

    public void setCardPrintedName(String cardPrintedName) {
        this.cardPrintedName = cardPrintedName;
    }

    @ARequestParameter(name = "receiving-card-number", required = false, digitsonly = true, max = 19)
    public String getReceivingCardNumber() {
        return receivingCardNumber;
    }

    public void setReceivingCardNumber(String receivingCardNumber) {
        this.receivingCardNumber = receivingCardNumber;
    }
}
