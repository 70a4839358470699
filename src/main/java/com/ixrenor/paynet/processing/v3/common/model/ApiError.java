/*
 * Bean holding one error code and message, with a no-argument constructor and one that sets both
 * fields.
 */
package com.ixrenor.paynet.processing.v3.common.model;

/**
 * An error reported by the v3 API: a code and a human-readable message.
 */
public class ApiError {

    private String code;
    private String message;

    public ApiError() {
    }

    /**
     * Stores both arguments as given; either may be null, since nothing is checked.
     */
    public ApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Both values are quoted, so a null code prints as code='null'.
        return "ApiError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
