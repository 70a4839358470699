package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Update on a form: the same as UpdateCardMappingRequest, except that the form collects the alias
 * and the card.
 */
@XmlRootElement
public class UpdateCardMappingFormRequest extends AbstractCreateUpdateCardMappingRequest implements IHasMappingId {
    private long mappingId; // [R]

    public UpdateCardMappingFormRequest() {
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
