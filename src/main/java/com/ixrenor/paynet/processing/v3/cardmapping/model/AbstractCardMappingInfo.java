/*
 * Mutable base bean for one card mapping's details: account usage, default flag, card without
 * security code, address, birth date and subscriber identifiers. Unlike the request classes, it
 * carries no validation or JAXB annotations, so nothing here enforces required fields or lengths.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.SourceCardNoSecurityCode;

public abstract class AbstractCardMappingInfo {
    private MappingAccountUsage accountUsage;
    /**
     * Primitive flag, so a value that was never set reads as false rather than null.
     */
    private boolean defaultMapping;
    /**
     * Uses SourceCardNoSecurityCode, not the SourceCard type that create and update requests
     * validate.
     */
    private SourceCardNoSecurityCode card;
    private CardMappingAddress address;
    /**
     * Plain String here; the eight-digit rule on the request getters is not applied to this field.
     */
    private String dateOfBirth;
    // identifiers
    private MappingSubscriberType subscriberType;
    private String subscriberId;
    private String ica;

    public AbstractCardMappingInfo() {
    }

    public MappingAccountUsage getAccountUsage() {
        return accountUsage;
    }

    public void setAccountUsage(MappingAccountUsage aAccountUsage) {
        accountUsage = aAccountUsage;
    }

    public boolean isDefaultMapping() {
        return defaultMapping;
    }

    public void setDefaultMapping(boolean aDefaultMapping) {
        defaultMapping = aDefaultMapping;
    }

    public SourceCardNoSecurityCode getCard() {
        return card;
    }

    public void setCard(SourceCardNoSecurityCode aCard) {
        card = aCard;
    }

    public CardMappingAddress getAddress() {
        return address;
    }

    public void setAddress(CardMappingAddress aAddress) {
        address = aAddress;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String aDateOfBirth) {
        dateOfBirth = aDateOfBirth;
    }

    public MappingSubscriberType getSubscriberType() {
        return subscriberType;
    }

    public void setSubscriberType(MappingSubscriberType aSubscriberType) {
        subscriberType = aSubscriberType;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String aSubscriberId) {
        subscriberId = aSubscriberId;
    }

    public String getIca() {
        return ica;
    }

    public void setIca(String aIca) {
        ica = aIca;
    }
}
