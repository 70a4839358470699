package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Maps the card to each customer identifier given (phone, email, twitter name); the status
 * response reports one mapping id per identifier.
 */
@XmlRootElement
public class CreateCardMappingRequest extends AbstractCreateUpdateCardMappingRequestWithSensitiveData implements IHasCustomerIdentifiersFields {
    private String phone; // [O]
    private String email; // [O]
    private String twitterName; // [O]

    public CreateCardMappingRequest() {
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String aPhone) {
        phone = aPhone;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String aEmail) {
        email = aEmail;
    }

    @Override
    public String getTwitterName() {
        return twitterName;
    }

    @Override
    public void setTwitterName(String aTwitterName) {
        twitterName = aTwitterName;
    }
}
