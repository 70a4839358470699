package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Replaces the card and details of the mapping with the given id.
 */
@XmlRootElement
public class UpdateCardMappingRequest extends AbstractCreateUpdateCardMappingRequestWithSensitiveData implements IHasMappingId {
    private long mappingId; // [R]

    public UpdateCardMappingRequest() {
    }

    @Override
    public long getMappingId() {
        return mappingId;
    }

    @Override
    public void setMappingId(long aMappingId) {
        mappingId = aMappingId;
    }
}
