package com.ixrenor.paynet.processing.exception;

import com.ixrenor.paynet.processing.ResponseError;

/**
 * Network problem while talking to the gateway. It carries no request serial number or merchant
 * order id.
 */
public class ConnectionIOException extends ProcessingException {

    public ConnectionIOException(String aMessage) {
        super(null, ResponseError.INTERNAL_ERROR, aMessage, null);
    }
}
