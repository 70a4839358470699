/*
 * Request that deletes mappings by subscriber rather than by mapping. It has two required fields
 * on top of the URL fields from AbstractUrlsRequest, and @XmlRootElement lets JAXB marshal it as a
 * top-level element.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DeleteCardMappingSubscriberIdRequest extends AbstractUrlsRequest {
    private MappingSubscriberType subscriberType; // [R]
    private String subscriberId; // [R]

    public DeleteCardMappingSubscriberIdRequest() {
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
     * Appends super.toString(), so the inherited URL fields follow the subscriber fields.
     */
    @Override
    public String toString() {
        return "DeleteCardMappingSubscriberIdRequest{" +
                "subscriberType=" + subscriberType +
                ", subscriberId='" + subscriberId + '\'' +
                "} " + super.toString();
    }
}
