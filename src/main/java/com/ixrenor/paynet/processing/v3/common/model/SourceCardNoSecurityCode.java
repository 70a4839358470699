/*
 * Carries a card's number, expiry and holder for binding and validation, and all three are
 * required. @Valid on the expiry and holder getters makes validation descend into Expiry and
 * Holder, so their own constraints apply as well.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import javax.validation.Valid;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

/**
 * A card as stored and reported: number, expiry and holder, never the security code.
 */
public class SourceCardNoSecurityCode {

    /**
     * The annotations sit on the getters, so validation and XML binding read properties rather
     * than these fields.
     */
    private String number;
    private Expiry expiry;
    private Holder holder;

    /**
     * 12 to 19 digits.
     */
    @NotNull
    @Size(min = 12, max = 19)
    @Digits(integer = 19, fraction = 0)
    @XmlElement(required = true)
    public String getNumber() {
        // @Size and @Digits together mean 12 to 19 characters, all of them digits. A number
        // written with spaces fails @Digits even when its length fits.
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @NotNull
    @Valid
    @XmlElement(required = true)
    public Expiry getExpiry() {
        return expiry;
    }

    public void setExpiry(Expiry expiry) {
        this.expiry = expiry;
    }

    @NotNull
    @Valid
    @XmlElement(required = true)
    public Holder getHolder() {
        return holder;
    }

    public void setHolder(Holder holder) {
        this.holder = holder;
    }
}
