/*
 * Extends the create/update base with a required alias and a full SourceCard, for requests that
 * send card data directly rather than through a form.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.SourceCard;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

public abstract class AbstractCreateUpdateCardMappingRequestWithSensitiveData extends AbstractCreateUpdateCardMappingRequest {
    private String alias; // [R]
    private SourceCard card; // [R]

    public AbstractCreateUpdateCardMappingRequestWithSensitiveData() {
    }

    /**
     * Required and 1 to 20 characters, so null and empty strings both fail.
     */
    @NotNull
    @Size(min = 1, max = 20)
    @XmlElement(required = true)
    public String getAlias() {
        return alias;
    }

    public void setAlias(String aAlias) {
        alias = aAlias;
    }

    @NotNull
    @Valid
    @XmlElement(required = true)
    public SourceCard getCard() {
        return card;
    }

    public void setCard(SourceCard aCard) {
        card = aCard;
    }
}
