package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

/**
 * toString prints only the request. The endpoint id and client order id are left out.
 */
public class TransferEnvelope extends AbstractEnvelope<TransferV3Request> {
    public TransferEnvelope(long aEndpointId, String aClientOrderId, TransferV3Request aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "TransferEnvelope{" +
                "request=" + request +
                '}';
    }
}
