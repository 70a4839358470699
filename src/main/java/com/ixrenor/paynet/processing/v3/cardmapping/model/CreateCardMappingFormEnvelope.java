/*
 * Pairs a CreateCardMappingFormRequest with its endpoint id and client order id for
 * startCreateCardMappingForm. Its toString shows the wrapped request alone.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

public class CreateCardMappingFormEnvelope extends AbstractEnvelope<CreateCardMappingFormRequest> {
    public CreateCardMappingFormEnvelope(long aEndpointId, String aClientOrderId, CreateCardMappingFormRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "CreateCardMappingFormEnvelope{" +
                "request=" + request +
                '}';
    }
}
