/*
 * Combines the sending and receiving card fields of the two one-sided eligibility requests into a
 * single request. Its class annotation tags it with the PAN_ELIGIBILITY_BOTH operation. Each
 * property uses the same parameter name and constraints as its counterpart in the send or receive
 * request. All fields sit on top of the shared eligibility request base.
 */
package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

@ARequestOperation(RequestOperation.PAN_ELIGIBILITY_BOTH)
public class PanSendReceiveEligibilityRequest extends AbstractPanEligibilityRequest implements Serializable {
    /**
     * The sending card number and reference id carry a name only, with no required flag, digit
     * check or length limit.
     */
    private String sendingCardNumber;
    private Long sendingCardRefId;
    /**
     * Expiry month and year are optional and digits only, with no declared range, and are grouped
     * with the sending fields as in the send request.
     */
    private Integer expiryMonth;
    private Integer expiryYear;
    /**
     * Declared under card-printed-name, unlike the cardholder parameter name used by the
     * eligibility form data.
     */
    private String cardPrintedName;
    /**
     * Like the sending card, the receiving card's number and reference id have only parameter
     * names on their getters.
     */
    private String receivingCardNumber;
    private Long receivingCardRefId;

    @ARequestParameter(name = "sending-card-number")
    public String getSendingCardNumber() {
        return sendingCardNumber;
    }

    public void setSendingCardNumber(String sendingCardNumber) {
        this.sendingCardNumber = sendingCardNumber;
    }

    @ARequestParameter(name = "sending-card-ref-id")
    public Long getSendingCardRefId() {
        return sendingCardRefId;
    }

    public void setSendingCardRefId(Long sendingCardRefId) {
        this.sendingCardRefId = sendingCardRefId;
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

    @ARequestParameter(name = "card-printed-name", required = false)
    public String getCardPrintedName() {
        return cardPrintedName;
    }

    public void setCardPrintedName(String cardPrintedName) {
        this.cardPrintedName = cardPrintedName;
    }

    @ARequestParameter(name = "receiving-card-number")
    public String getReceivingCardNumber() {
        return receivingCardNumber;
    }

    public void setReceivingCardNumber(String receivingCardNumber) {
        this.receivingCardNumber = receivingCardNumber;
    }

    @ARequestParameter(name = "receiving-card-ref-id")
    public Long getReceivingCardRefId() {
        return receivingCardRefId;
    }

    public void setReceivingCardRefId(Long receivingCardRefId) {
        this.receivingCardRefId = receivingCardRefId;
    }
}
