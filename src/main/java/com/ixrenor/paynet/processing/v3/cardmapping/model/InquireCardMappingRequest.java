/*
 * Inquiry request that looks up mappings for a subscriber, with URL fields from
 * AbstractUrlsRequest. Subscriber type and id are required, while account usage and alias are
 * optional filters. It has no toString override, so printing it uses the inherited one.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class InquireCardMappingRequest extends AbstractUrlsRequest {
    private MappingSubscriberType subscriberType; // [R]
    private String subscriberId; // [R]
    private MappingAccountUsage accountUsage; // [O]
    private String alias; // [O]

    public InquireCardMappingRequest() {
    }

    @NotNull
    @XmlElement(required = true)
    public MappingSubscriberType getSubscriberType() {
        return subscriberType;
    }

    public void setSubscriberType(MappingSubscriberType aSubscriberType) {
        subscriberType = aSubscriberType;
    }

    @NotNull
    @Size(min = 1, max = 99)
    @XmlElement(required = true)
    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String aSubscriberId) {
        subscriberId = aSubscriberId;
    }

    /**
     * No constraints, so null is accepted and the field is optional.
     */
    public MappingAccountUsage getAccountUsage() {
        return accountUsage;
    }

    public void setAccountUsage(MappingAccountUsage aAccountUsage) {
        accountUsage = aAccountUsage;
    }

    /**
     * Optional, since null passes; when set it must be 1 to 20 characters, the same limit as a
     * create or update alias.
     */
    @Size(min = 1, max = 20)
    public String getAlias() {
        return alias;
    }

    public void setAlias(String aAlias) {
        alias = aAlias;
    }
}
