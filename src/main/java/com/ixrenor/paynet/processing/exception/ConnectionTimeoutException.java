package com.ixrenor.paynet.processing.exception;

import com.ixrenor.paynet.processing.ResponseError;

/**
 * The gateway did not answer in time.
 */
public class ConnectionTimeoutException extends ProcessingException {

    public ConnectionTimeoutException(String aMessage) {
        super(null, ResponseError.INTERNAL_ERROR, aMessage, null);
    }
}
