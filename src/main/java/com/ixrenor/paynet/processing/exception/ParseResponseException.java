package com.ixrenor.paynet.processing.exception;

import com.ixrenor.paynet.processing.ResponseError;

/**
 * The gateway's reply could not be read: an unknown type or a missing or malformed value.
 */
public class ParseResponseException extends ProcessingException {

    public ParseResponseException(String aMessage) {
        super(null, ResponseError.INTERNAL_ERROR, aMessage, null);
    }

    public ParseResponseException(String aMessage, Exception aException) {
        super(null, ResponseError.INTERNAL_ERROR, aMessage, null, aException);
    }
}
