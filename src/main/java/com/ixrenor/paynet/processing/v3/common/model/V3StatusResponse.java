package com.ixrenor.paynet.processing.v3.common.model;

import com.ixrenor.paynet.processing.response.TransactionStatus;

/**
 * Outcome of an asynchronous v3 call as the gateway stored it. The error is null unless the call
 * failed or was declined.
 */
public class V3StatusResponse {

    private TransactionStatus status;
    private String clientOrderId;
    private ApiError error;

    public V3StatusResponse() {
    }

    public TransactionStatus getStatus() {
        return status;
    }

    public void setStatus(TransactionStatus status) {
        this.status = status;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    public ApiError getError() {
        return error;
    }

    public void setError(ApiError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "status=" + status +
                ", clientOrderId='" + clientOrderId + '\'' +
                ", error=" + error +
                '}';
    }
}
