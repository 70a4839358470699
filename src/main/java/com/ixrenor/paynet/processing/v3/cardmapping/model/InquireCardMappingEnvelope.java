/*
 * Wraps an InquireCardMappingRequest with endpoint id and client order id for inquireCardMapping.
 * toString prints only the request.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

public class InquireCardMappingEnvelope extends AbstractEnvelope<InquireCardMappingRequest> {
    public InquireCardMappingEnvelope(long aEndpointId, String aClientOrderId, InquireCardMappingRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "InquireCardMappingEnvelope{" +
                "request=" + request +
                '}';
    }
}
