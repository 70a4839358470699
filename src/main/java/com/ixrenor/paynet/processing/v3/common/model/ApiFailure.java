/*
 * Pairs an ApiError with the client order id it applies to, so a failure can be matched to the
 * order that caused it.
 */
package com.ixrenor.paynet.processing.v3.common.model;

public class ApiFailure {

    private ApiError error;
    private String clientOrderId;

    /**
     * The no-argument constructor leaves both fields null for frameworks that fill them through
     * the setters.
     */
    public ApiFailure() {
    }

    public ApiFailure(ApiError error, String clientOrderId) {
        this.error = error;
        this.clientOrderId = clientOrderId;
    }

    public ApiError getError() {
        return error;
    }

    public void setError(ApiError error) {
        this.error = error;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    @Override
    public String toString() {
        // The order id is printed in single quotes, so an empty id and a null id look different in
        // logs.
        return "ApiFailure{" +
                "error=" + error +
                ", clientOrderId='" + clientOrderId + '\'' +
                '}';
    }

}
