/*
 * Shares CreateUpdateCardMappingStatusEnvelope with the create status envelope and serves
 * getUpdateCardMappingStatus. toString prints the request only.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

public class UpdateCardMappingStatusEnvelope extends CreateUpdateCardMappingStatusEnvelope<UpdateCardMappingStatusRequest> {
    public UpdateCardMappingStatusEnvelope(long aEndpointId, String aClientOrderId, UpdateCardMappingStatusRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "UpdateCardMappingStatusEnvelope{" +
                "request=" + request +
                '}';
    }
}
