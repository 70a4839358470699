/*
 * Carries the result of an asynchronous card-number eligibility check. It holds a transaction
 * status, an error code and message, an order stage, an external order id, and separate
 * eligibility details for the sending and the receiving side. The object is built with a request
 * serial that goes up to the async-response base, then filled through setters. The status and
 * error accessors override the IHasStatusAndError methods, so code that knows only that interface
 * can read them. Nothing is validated or defaulted, so each getter returns null until its setter
 * has run.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

@SuppressWarnings("unused")
public class PanEligibilityStatusResponse extends AbstractAsyncResponse implements Serializable, IHasStatusAndError {

    /**
     * Only the request serial is set at construction; the status, error, stage, order id and both
     * eligibility fields all start null.
     */
    public PanEligibilityStatusResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    public String getTransactionExternalOrderId() {
        return theTransactionExternalOrderId;
    }

    public void setTransactionExternalOrderId(String aTransactionExternalOrderId) {
        theTransactionExternalOrderId = aTransactionExternalOrderId;
    }

    @Override
    public String getErrorMessage() {
        return theErrorMessage;
    }

    @Override
    public void setErrorMessage(String aErrorMessage) {
        theErrorMessage = aErrorMessage;
    }

    @Override
    public Integer getErrorCode() {
        return theErrorCode;
    }

    @Override
    public void setErrorCode(Integer aErrorCode) {
        theErrorCode = aErrorCode;
    }

    public String getOrderStage() {
        return theOrderStage;
    }

    public void setOrderStage(String aOrderStage) {
        theOrderStage = aOrderStage;
    }

    public CardPanEligibilityInfo getSendingEligibility() {
        return theSendingEligibility;
    }

    /**
     * The sending and receiving sides are stored in separate fields, so setting one never touches
     * the other.
     */
    public void setSendingEligibility(CardPanEligibilityInfo aSendingEligibility) {
        theSendingEligibility = aSendingEligibility;
    }

    public CardPanEligibilityInfo getReceivingEligibility() {
        return theReceivingEligibility;
    }

    public void setReceivingEligibility(CardPanEligibilityInfo aReceivingEligibility) {
        theReceivingEligibility = aReceivingEligibility;
    }

    @Override
    public TransactionStatus getStatus() {
        return theStatus;
    }

    public void setStatus(TransactionStatus aStatus) {
        theStatus = aStatus;
    }


    /**
     * A fixed serial version ties serialized instances to this constant rather than to a hash
     * computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private TransactionStatus theStatus;

    private CardPanEligibilityInfo theReceivingEligibility;

    private CardPanEligibilityInfo theSendingEligibility;

    private String theOrderStage;

    private Integer theErrorCode;

    private String theErrorMessage;

    private String theTransactionExternalOrderId;

    /**
     * Prints only the merchant and Paynet order ids read through inherited getters. Status, error
     * and eligibility fields are left out, so this text never shows the result of the check.
     */
    @Override
    public String toString() {
        return "AsyncResponse{" +
            ", theMerchantOrderId='" + getMerchantOrderId() + '\'' +
            ", thePaynetOrderId=" + getPaynetOrderId() +
            '}';
    }
}
