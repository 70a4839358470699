/*
 * Adds card-holder name validation on top of Name's accessors. The overridden getters only return
 * the superclass values, and they exist to carry the constraints.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

public class Holder extends Name {

    @NotNull
    @Size(min = 1, max = 50)
    @XmlElement(required = true)
    @Override
    public String getFirstName() {
        return super.getFirstName();
    }

    @NotNull
    @Size(min = 1, max = 50)
    @XmlElement(required = true)
    @Override
    public String getLastName() {
        return super.getLastName();
    }

    @Size(max = 1)
    @Override
    public String getMiddleInitial() {
        return super.getMiddleInitial();
    }

}
