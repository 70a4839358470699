package com.ixrenor.paynet.processing.v3.common.model;

/**
 * toString prints only the request. The endpoint id and client order id are left out.
 */
public class V3StatusEnvelope extends AbstractEnvelope<V3StatusRequest> {
    public V3StatusEnvelope(long aEndpointId, String aClientOrderId, V3StatusRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "V3StatusEnvelope{" +
                "request=" + request +
                '}';
    }
}
