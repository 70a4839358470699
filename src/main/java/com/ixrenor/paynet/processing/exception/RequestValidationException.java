/*
 * Reports a request that failed validation as a checked exception holding a ResponseError, the
 * request serial number and optionally a message, the offending field name or a merchant order id.
 * Each constructor fills a different subset and sets the fields it does not take to null, so
 * callers of getMerchantOrderId or getErrorField must expect null.
 */
package com.ixrenor.paynet.processing.exception;

import com.ixrenor.paynet.processing.ResponseError;

import java.util.UUID;

/**
 * Exception when there are problems with request validation
 *
 */
public class RequestValidationException extends Exception implements IExceptionResponse {

  private final UUID theRequestSerialNumber;
  private final String theMerchantOrderId;
  private final String theErrorMessage;
  private final String theErrorField;
  private final ResponseError theError;

  public RequestValidationException(ResponseError aResponseError, UUID aRequestSerialNumber) {
    // With no message given, the exception message is prefixed with "Response Error : " while
    // getErrorMessage holds only the bare error text; aResponseError must not be null since
    // toString is called on it.
    super("Response Error : " + aResponseError );
    theError = aResponseError;
    theRequestSerialNumber = aRequestSerialNumber;
    theMerchantOrderId = null;
    theErrorMessage = aResponseError.toString();
    theErrorField = null;
  }

  public RequestValidationException(ResponseError aResponseError, String aMessage, UUID aRequestSerialNumber) {
    super(aMessage);
    theError = aResponseError;
    theRequestSerialNumber = aRequestSerialNumber;
    theMerchantOrderId = null;
    theErrorMessage = aMessage;
    theErrorField = null;
  }

  public RequestValidationException(ResponseError aResponseError, String aErrorField, String aMessage, UUID aRequestSerialNumber) {
    super(aMessage);
    theError = aResponseError;
    theRequestSerialNumber = aRequestSerialNumber;
    theMerchantOrderId = null;
    theErrorMessage = aMessage;
    theErrorField = aErrorField;
  }

  public RequestValidationException(ResponseError aResponseError, String aMessage, UUID aRequestSerialNumber, Exception e) {
    super(aMessage, e);
    theError = aResponseError;
    theRequestSerialNumber = aRequestSerialNumber;
    theMerchantOrderId = null;
    theErrorMessage = aMessage;
    theErrorField = null;
  }


  /**
   * Unlike the other constructors this one takes the serial number first, and it is the only one
   * that records a merchant order id.
   */
  public RequestValidationException(UUID aSerialNumber, ResponseError aError, String aMessage, String aMerchantOrderId) {
    super(aMessage);
    this.theError = aError;
    this.theErrorMessage = aMessage;
    this.theRequestSerialNumber = aSerialNumber;
    this.theMerchantOrderId = aMerchantOrderId;
    theErrorField = null;
  }

  @Override
  public ResponseError getError() {
    return theError;
  }

  @Override
  public String getErrorMessage() {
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


    /**
     * Non-null only when the constructor taking aErrorField was used.
     */
    public String getErrorField() {
        return theErrorField;
    }
}
