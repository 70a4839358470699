/*
 * Narrows the inherited Address for card mapping. Each getter is overridden only to attach
 * validation and JAXB rules, and every value still comes unchanged from the superclass.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.Address;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

public class CardMappingAddress extends Address {
    @NotNull
    @Size(min = 1, max = 50)
    @Override
    @XmlElement(required = true)
    public String getStreet() {
        return super.getStreet();
    }

    /**
     * Optional second street line; null and empty both pass, and anything over 50 characters
     * fails.
     */
    @Size(max = 50)
    @Override
    public String getStreet2() {
        return super.getStreet2();
    }

    @NotNull
    @Size(min = 1, max = 20)
    @Override
    @XmlElement(required = true)
    public String getCity() {
        return super.getCity();
    }

    /**
     * Optional; when given it must be exactly 2 characters.
     */
    @Size(min = 2, max = 2)
    @Override
    public String getState() {
        return super.getState();
    }

    @NotNull
    @Size(min = 1, max = 10)
    @Override
    @XmlElement(required = true)
    public String getPostcodeZip() {
        return super.getPostcodeZip();
    }

    /**
     * Required and exactly 3 characters.
     */
    @NotNull
    @Size(min = 3, max = 3)
    @Override
    @XmlElement(required = true)
    public String getCountry() {
        return super.getCountry();
    }
}
