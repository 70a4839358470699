/*
 * Carries a processing failure as a checked exception together with the request serial number,
 * merchant order id and ResponseError code, exposing them through the IExceptionResponse getters.
 * Both constructors set the same four fields and differ only in whether a cause is chained.
 */
package com.ixrenor.paynet.processing.exception;

import com.ixrenor.paynet.processing.ResponseError;

import java.util.UUID;

/**
 * Exception for processing error
 *
 */
public class ProcessingException extends Exception implements IExceptionResponse {

    private final UUID theRequestSerialNumber;
    private final String theMerchantOrderId;
    private final String theErrorMessage;
    private final ResponseError theError;

    public ProcessingException(UUID aSerialNumber, ResponseError aError, String aMessage, String aMerchantOrderId, Exception aException) {
        super(aMessage, aException);
        this.theError = aError;
        // The message is kept both as the Throwable message and in its own field, so
        // getErrorMessage returns the same text as getMessage.
        this.theErrorMessage = aMessage;
        this.theRequestSerialNumber = aSerialNumber;
        this.theMerchantOrderId = aMerchantOrderId;
    }

    public ProcessingException(UUID aSerialNumber, ResponseError aError, String aMessage, String aMerchantOrderId) {
        super(aMessage);
        this.theError = aError;
        this.theErrorMessage = aMessage;
        this.theRequestSerialNumber = aSerialNumber;
        this.theMerchantOrderId = aMerchantOrderId;
    }


    @Override
    public ResponseError getError() {
        return theError;
    }

    @Override
    public String getErrorMessage(){
        return theErrorMessage;
    }

    @Override
    public String getMerchantOrderId() {
        return theMerchantOrderId;
    }

    @Override
    public UUID getRequestSerialNumber() {
        return theRequestSerialNumber;
    }
}
