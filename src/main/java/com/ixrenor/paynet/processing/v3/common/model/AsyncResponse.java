package com.ixrenor.paynet.processing.v3.common.model;

/**
 * Answer of an asynchronous v3 call. The session token is what the matching status call sends back
 * in its AbstractStatusRequest.
 */
public class AsyncResponse {

    private String sessionToken;
    private String clientOrderId;

    public AsyncResponse() {
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    @Override
    public String toString() {
        return "AsyncResponse{" +
                "sessionToken='" + sessionToken + '\'' +
                ", clientOrderId='" + clientOrderId + '\'' +
                '}';
    }
}
