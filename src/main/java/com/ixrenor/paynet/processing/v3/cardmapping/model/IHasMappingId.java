/*
 * Requires a mapping id of at least 1. The getter returns a primitive long, so @Min(1) is the
 * effective check and rejects the default 0.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;

public interface IHasMappingId {
    @NotNull
    @Min(1)
    @XmlElement(required = true)
    long getMappingId();

    void setMappingId(long aMappingId);
}
