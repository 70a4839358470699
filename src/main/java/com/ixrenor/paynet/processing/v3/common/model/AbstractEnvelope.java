package com.ixrenor.paynet.processing.v3.common.model;

/**
 * Wraps a v3 request with the endpoint id and client order id it is sent for. Only the request is
 * the body of the call.
 */
public abstract class AbstractEnvelope<T> {

    private final long endpointId;
    private final String clientOrderId;
    protected final T request;

    public AbstractEnvelope(long aEndpointId, String aClientOrderId, T aRequest) {
        endpointId = aEndpointId;
        clientOrderId = aClientOrderId;
        request = aRequest;
    }

    public long getEndpointId() {
        return endpointId;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public T getRequest() {
        return request;
    }

}
