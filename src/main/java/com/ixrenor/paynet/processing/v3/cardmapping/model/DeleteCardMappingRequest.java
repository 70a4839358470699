/*
 * Carries the id of the mapping to delete, plus the inherited URLs; toString prints the id, then
 * appends the parent's text.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Deletes one mapping by its id. DeleteCardMappingSubscriberIdRequest deletes by subscriber
 * instead.
 */
@XmlRootElement
public class DeleteCardMappingRequest extends AbstractUrlsRequest implements IHasMappingId {
    /**
     * The field is a primitive long, so an id that is never set reads as 0, not null.
     */
    private long mappingId; // [R]

    public DeleteCardMappingRequest() {
    }

    @Override
    public long getMappingId() {
        return mappingId;
    }

    @Override
    public void setMappingId(long aMappingId) {
        mappingId = aMappingId;
    }

    @Override
    public String toString() {
        return "DeleteCardMappingRequest{" +
                "mappingId=" + mappingId +
                "} " + super.toString();
    }
}
