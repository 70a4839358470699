/*
 * A card number with an optional expiry; validation requires the number and checks the expiry only
 * when one is set.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import javax.validation.Valid;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

/**
 * A card that receives funds: only the number is required, the expiry is optional.
 */
public class DestinationCard {

    private String number;
    private Expiry expiry;

    /**
     * Must be non-null, 12 to 19 characters long and all digits: a 16-digit number passes, while
     * one with spaces or only 11 digits fails.
     */
    @NotNull
    @Size(min = 12, max = 19)
    @Digits(integer = 19, fraction = 0)
    @XmlElement(required = true)
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Valid
    public Expiry getExpiry() {
        return expiry;
    }

    public void setExpiry(Expiry expiry) {
        this.expiry = expiry;
    }
}
