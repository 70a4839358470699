/*
 * Goes through CreateUpdateCardMappingStatusEnvelope rather than AbstractEnvelope, sharing that
 * base with the update status envelope. toString shows only the request.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

public class CreateCardMappingStatusEnvelope extends CreateUpdateCardMappingStatusEnvelope<CreateCardMappingStatusRequest> {
    public CreateCardMappingStatusEnvelope(long aEndpointId, String aClientOrderId, CreateCardMappingStatusRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "CreateCardMappingStatusEnvelope{" +
                "request=" + request +
                '}';
    }
}
