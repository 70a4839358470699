/*
 * Carries an UpdateCardMappingFormRequest with its endpoint id and client order id into
 * startUpdateCardMappingForm. Its toString shows only the wrapped request.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

public class UpdateCardMappingFormEnvelope extends AbstractEnvelope<UpdateCardMappingFormRequest> {
    public UpdateCardMappingFormEnvelope(long aEndpointId, String aClientOrderId, UpdateCardMappingFormRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "UpdateCardMappingFormEnvelope{" +
                "request=" + request +
                '}';
    }
}
