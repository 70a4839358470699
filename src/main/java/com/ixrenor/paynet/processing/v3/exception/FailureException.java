package com.ixrenor.paynet.processing.v3.exception;

import com.ixrenor.paynet.processing.v3.common.model.ApiFailure;

/**
 * Thrown by every v3 call that fails; the ApiFailure tells the error and the client order id.
 */
public class FailureException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ApiFailure failure;

    public FailureException(ApiFailure aFailure) {
        super(String.valueOf(aFailure));
        failure = aFailure;
    }

    public ApiFailure getFailure() {
        return failure;
    }
}
