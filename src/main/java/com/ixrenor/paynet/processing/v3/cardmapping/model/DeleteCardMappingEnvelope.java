/*
 * Wraps a DeleteCardMappingRequest with endpoint id and client order id for deleteCardMapping. The
 * overridden toString prints the request but not the ids.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

public class DeleteCardMappingEnvelope extends AbstractEnvelope<DeleteCardMappingRequest> {
    public DeleteCardMappingEnvelope(long aEndpointId, String aClientOrderId, DeleteCardMappingRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "DeleteCardMappingEnvelope{" +
                "request=" + request +
                '}';
    }
}
