/*
 * Identifies a card through a mapping made of a subscriber id, a subscriber type and an alias. A
 * 3- or 4-digit security code can also be supplied.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.cardmapping.model.MappingSubscriberType;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

public class CardMapping {

    private String subscriberId;
    private MappingSubscriberType subscriberType;
    private String alias;
    private String securityCode;

    /**
     * Required, and 1 to 99 characters long.
     */
    @NotNull
    @Size(min = 1, max = 99)
    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    @NotNull
    public MappingSubscriberType getSubscriberType() {
        return subscriberType;
    }

    public void setSubscriberType(MappingSubscriberType subscriberType) {
        this.subscriberType = subscriberType;
    }

    /**
     * Required, and 1 to 20 characters long.
     */
    @NotNull
    @Size(min = 1, max = 20)
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Size(min = 3, max = 4)
    @Digits(integer = 4, fraction = 0)
    @XmlElement(required = true)
    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

}
