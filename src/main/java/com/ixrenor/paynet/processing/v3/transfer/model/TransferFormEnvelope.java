package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

/**
 * toString prints only the request. The endpoint id and client order id are left out.
 */
public class TransferFormEnvelope extends AbstractEnvelope<TransferFormV3Request> {
    public TransferFormEnvelope(long aEndpointId, String aClientOrderId, TransferFormV3Request aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "TransferFormEnvelope{" +
                "request=" + request +
                '}';
    }
}
