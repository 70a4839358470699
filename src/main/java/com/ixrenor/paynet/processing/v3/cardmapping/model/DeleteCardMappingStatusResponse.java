package com.ixrenor.paynet.processing.v3.cardmapping.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of either delete call: the ids of the mappings it removed.
 */
public class DeleteCardMappingStatusResponse extends AbstractCardMappingStatusResponse {
    private List<Long> mappingIds = new ArrayList<Long>();

    public DeleteCardMappingStatusResponse() {
    }

    public List<Long> getMappingIds() {
        return mappingIds;
    }

    public void setMappingIds(List<Long> aMappingIds) {
        mappingIds = aMappingIds;
    }
}
