/*
 * Pairs an InquireCardMappingStatusRequest with endpoint id and client order id for
 * getInquireCardMappingStatus. It extends AbstractEnvelope directly, and toString shows the
 * request only.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.AbstractEnvelope;

public class InquireCardMappingStatusEnvelope extends AbstractEnvelope<InquireCardMappingStatusRequest> {
    public InquireCardMappingStatusEnvelope(long aEndpointId, String aClientOrderId, InquireCardMappingStatusRequest aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }

    @Override
    public String toString() {
        return "InquireCardMappingStatusEnvelope{" +
                "request=" + request +
                '}';
    }
}
