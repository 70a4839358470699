package com.ixrenor.paynet.processing.v3.cardmapping.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Create on a form: the same as CreateCardMappingRequest, except that the form collects the alias
 * and the card.
 */
@XmlRootElement
public class CreateCardMappingFormRequest extends AbstractCreateUpdateCardMappingRequest implements IHasCustomerIdentifiersFields {
    private String phone; // [O]
    private String email; // [O]
    private String twitterName; // [O]

    public CreateCardMappingFormRequest() {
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
