package com.ixrenor.paynet.processing.v3.cardmapping.model;

/**
 * One mapping found by an inquiry: its id and alias on top of the mapping details.
 */
public class CardMappingInfo extends AbstractCardMappingInfo implements IHasMappingId {
    private long mappingId;
    private String alias;

    public CardMappingInfo() {
    }

    @Override
    public long getMappingId() {
        return mappingId;
    }

    @Override
    public void setMappingId(long aMappingId) {
        mappingId = aMappingId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String aAlias) {
        alias = aAlias;
    }
}
