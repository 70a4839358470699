/*
 * Base for responses that report a transaction outcome without an HTML body. It holds the status,
 * error code, message and group, the client and internal order ids, rebill id, descriptor,
 * external order id, and card and customer details. Status and error are exposed through
 * IHasStatusAndError. Every value is a plain getter and setter pair with no validation, and nulls
 * are kept as given. Its toString opens a brace without closing it.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public abstract class AbstractNonHtmlResponse extends AbstractResponse implements IHasStatusAndError {

    private String theTransactionExternalOrderId;
    private String theLastFourDigits;
    private String theBankBin;
    private String theCardHolderName;
    private String theCardType;
    private String theCustomerPhone;


    /**
     * Boxed numeric fields stay null until set; toString and getOrderIdOrEmptyString test for null
     * to tell an absent value from zero.
     */
    private Integer theErrorGroup;
    private Long theRebillId;
    private String theGateDescriptor;
    private String theClientOrderId;
    private Long theOrderId;
    private Integer theErrorCode;
    private String theErrorMessage;

    /**
     * Returned by getStatus, which overrides the status accessor of IHasStatusAndError.
     */
    private TransactionStatus theStatus;

    public AbstractNonHtmlResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    @Override
    public TransactionStatus getStatus() {
        return theStatus;
    }

    public void setStatus(TransactionStatus aStatus) {
        theStatus = aStatus;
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

    public Long getOrderId() {
        return theOrderId;
    }

    public void setOrderId(Long aOrderId) {
        theOrderId = aOrderId;
    }

    /**
     * Returns "" when no order id is set, and its decimal text otherwise; for example, 1234L gives
     * "1234".
     */
    public String getOrderIdOrEmptyString() {
        return theOrderId == null ? "" : String.valueOf(theOrderId);
    }

    public String getClientOrderId() {
        return theClientOrderId;
    }

    public void setClientOrderId(String aClientOrderId) {
        theClientOrderId = aClientOrderId;
    }

    public String getGateDescriptor() {
        return theGateDescriptor;
    }

    public void setGateDescriptor(String aGateDescriptor) {
        theGateDescriptor = aGateDescriptor;
    }

    public Integer getErrorGroup() {
        return theErrorGroup;
    }

    public void setErrorGroup(Integer aErrorGroup) {
        theErrorGroup = aErrorGroup;
    }

    public String getBankBin() {
        return theBankBin;
    }

    public void setBankBin(String aBankBin) {
        theBankBin = aBankBin;
    }

    public String getLastFourDigits() {
        return theLastFourDigits;
    }

    public void setLastFourDigits(String aLastFourDigits) {
        theLastFourDigits = aLastFourDigits;
    }

    public String getCardHolderName() {
        return theCardHolderName;
    }

    public void setCardHolderName(String aCardHolderName) {
        theCardHolderName = aCardHolderName;
    }

    public String getCustomerPhone() {
        return theCustomerPhone;
    }

    public void setCustomerPhone(String aCustomerPhone) {
        theCustomerPhone = aCustomerPhone;
    }

    public String getCardType() {
        return theCardType;
    }

    public void setCardType(String aCardType) {
        theCardType = aCardType;
    }

    @Override
    public String toString() {
        // Builds "SimpleName{status = S, clientOrderId = C, orderId = O" and adds the error code
        // and message only when each is non-null. Status and the ids print as "null" when unset.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("{");
        sb.append("status = ").append(theStatus);
        sb.append(", clientOrderId = ").append(theClientOrderId);
        sb.append(", orderId = ").append(theOrderId);

        if (theErrorCode != null) {
            sb.append(", errorCode = ").append(theErrorCode);
        }
        if (theErrorMessage != null)
            sb.append(", errorMessage = ").append(theErrorMessage);

        // No closing brace is appended here; Abstract3DResult supplies it after adding its own
        // fields.
        return sb.toString();
    }

    public Long getRebillId() {
        return theRebillId;
    }

    public void setRebillId(Long aRebillId) {
        theRebillId = aRebillId;
    }

    public String getTransactionExternalOrderId() {
        return theTransactionExternalOrderId;
    }

    public void setTransactionExternalOrderId(String aTransactionExternalOrderId) {
        theTransactionExternalOrderId = aTransactionExternalOrderId;
    }
}
