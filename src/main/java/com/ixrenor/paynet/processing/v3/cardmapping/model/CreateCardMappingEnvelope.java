/*
 * Binds a CreateCardMappingRequest to an endpoint id and client order id through AbstractEnvelope.
 * toString prints only the request and leaves out both ids.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

public class CreateCardMappingEnvelope extends AbstractEnvelope<CreateCardMappingRequest> {
    public CreateCardMappingEnvelope(long aEndpointId, String aClientOrderId, CreateCardMappingRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "CreateCardMappingEnvelope{" +
                "request=" + request +
                '}';
    }
}
