/*
 * Passes the endpoint id, client order id and status request unchanged to AbstractEnvelope; the
 * bound on T admits only AbstractStatusRequest subtypes.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.AbstractStatusRequest;

/**
 * Shared base of the create and update status envelopes.
 */
public abstract class CreateUpdateCardMappingStatusEnvelope<T extends AbstractStatusRequest> extends AbstractEnvelope<T> {
    public CreateUpdateCardMappingStatusEnvelope(long aEndpointId, String aClientOrderId, T aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }
}
