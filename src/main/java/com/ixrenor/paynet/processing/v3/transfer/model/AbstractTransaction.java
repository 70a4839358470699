package com.ixrenor.paynet.processing.v3.transfer.model;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

/**
 * Currency of a transaction, a three-letter code; subclasses add the amount.
 */
public abstract class AbstractTransaction {

    private String currency;

    @NotNull
    @Size(min = 3, max = 3)
    @XmlElement(required = true)
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
