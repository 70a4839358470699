/*
 * Wraps an UpdateCardMappingRequest with endpoint id and client order id for updateCardMapping.
 * The overridden toString prints the request and not the ids.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

public class UpdateCardMappingEnvelope extends AbstractEnvelope<UpdateCardMappingRequest> {
    public UpdateCardMappingEnvelope(long aEndpointId, String aClientOrderId, UpdateCardMappingRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "UpdateCardMappingEnvelope{" +
                "request=" + request +
                '}';
    }
}
