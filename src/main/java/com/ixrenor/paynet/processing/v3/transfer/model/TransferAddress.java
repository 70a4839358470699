/*
 * Tightens the inherited Address accessors for transfers. Street, city, postcode and country are
 * required, and each has a length limit.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.common.model.Address;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

public class TransferAddress extends Address {

    @Override
    @NotNull
    @Size(min = 1, max = 50)
    @XmlElement(required = true)
    public String getStreet() {
        return super.getStreet();
    }

    @Size(max = 50)
    @Override
    public String getStreet2() {
        return super.getStreet2();
    }

    @NotNull
    @Size(min = 1, max = 25)
    @XmlElement(required = true)
    @Override
    public String getCity() {
        return super.getCity();
    }

    /**
     * State is optional, but when present it must be exactly two characters.
     */
    @Size(min = 2, max = 2)
    @Override
    public String getState() {
        return super.getState();
    }

    @NotNull
    @Size(min = 1, max = 10)
    @XmlElement(required = true)
    @Override
    public String getPostcodeZip() {
        return super.getPostcodeZip();
    }

    /**
     * A required three-character country code. BaseTransferV3Request.getCountryCode reads this
     * value from the sender's address.
     */
    @NotNull
    @Size(min = 3, max = 3)
    @XmlElement(required = true)
    @Override
    public String getCountry() {
        return super.getCountry();
    }
}
