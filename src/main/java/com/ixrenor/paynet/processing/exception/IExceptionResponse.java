package com.ixrenor.paynet.processing.exception;

import com.ixrenor.paynet.processing.ResponseError;

import java.util.UUID;

/**
 * What a processing or validation exception tells the caller about the failed request.
 */
public interface IExceptionResponse {

    ResponseError getError();

    String getErrorMessage();

    String getMerchantOrderId();

    UUID getRequestSerialNumber();
}
