/*
 * Shared base for create and update mapping requests. It adds account usage, default flag,
 * address, birth date and customer IP to the URL fields of AbstractUrlsRequest. Constraints sit on
 * the getters, and @NotNull with a required XmlElement marks accountUsage, address and
 * customerIpAddress as mandatory.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.validation.Valid;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

public abstract class AbstractCreateUpdateCardMappingRequest extends AbstractUrlsRequest {
    private MappingAccountUsage accountUsage; // [R]
    /**
     * Primitive, so it is always sent, defaulting to false.
     */
    private boolean defaultMapping;
    private CardMappingAddress address; // [R]

    private String dateOfBirth; // [O] 8 digits

    private String customerIpAddress; // [R]

    public AbstractCreateUpdateCardMappingRequest() {
    }

    @NotNull
    @XmlElement(required = true)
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

    @Valid
    @NotNull
    @XmlElement(required = true)
    public CardMappingAddress getAddress() {
        return address;
    }

    public void setAddress(CardMappingAddress aAddress) {
        address = aAddress;
    }

    /**
     * Optional, since null passes both checks. When set, "12345678" passes, "1234567" fails on
     * size and "1234567a" fails on digits.
     */
    @Size(min = 8, max = 8)
    @Digits(integer = 8, fraction = 0)
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String aDateOfBirth) {
        dateOfBirth = aDateOfBirth;
    }

    @NotNull
    @Size(min = 7, max = 45)
    @XmlElement(required = true)
    public String getCustomerIpAddress() {
        return customerIpAddress;
    }

    public void setCustomerIpAddress(String aCustomerIpAddress) {
        customerIpAddress = aCustomerIpAddress;
    }

    /**
     * customerIpAddress is left out of this text, while the URL fields come from the superclass's
     * toString.
     */
    @Override
    public String toString() {
        return "AbstractCreateUpdateCardMappingRequest{" +
                "accountUsage=" + accountUsage +
                ", defaultMapping=" + defaultMapping +
                ", address=" + address +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                "} " + super.toString();
    }
}
