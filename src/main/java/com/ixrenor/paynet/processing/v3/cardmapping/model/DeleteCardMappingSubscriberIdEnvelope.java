/*
 * Carries a DeleteCardMappingSubscriberIdRequest with endpoint id and client order id into
 * deleteCardMappingSubscriberId. It has a single constructor delegating to AbstractEnvelope, and
 * toString shows the request only.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

public class DeleteCardMappingSubscriberIdEnvelope extends AbstractEnvelope<DeleteCardMappingSubscriberIdRequest> {
    public DeleteCardMappingSubscriberIdEnvelope(
            long aEndpointId,
            String aClientOrderId,
            DeleteCardMappingSubscriberIdRequest aRequest
    ) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "DeleteCardMappingSubscriberIdEnvelope{" +
                "request=" + request +
                '}';
    }
}
