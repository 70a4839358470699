/*
 * Adds the list of mappings an inquiry found to the shared status fields.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of inquireCardMapping: the mappings found, empty when none matched.
 */
public class InquireCardMappingStatusResponse extends AbstractCardMappingStatusResponse {
    /**
     * Starts as an empty list, so no match gives an empty list rather than null, unless
     * setMappings is passed null.
     */
    private List<CardMappingInfo> mappings = new ArrayList<CardMappingInfo>();

    public InquireCardMappingStatusResponse() {
    }

    public List<CardMappingInfo> getMappings() {
        return mappings;
    }

    public void setMappings(List<CardMappingInfo> aMappings) {
        mappings = aMappings;
    }
}
