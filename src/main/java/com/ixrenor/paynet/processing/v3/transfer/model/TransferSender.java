package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.common.model.Name;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * The person who sends the funds. BaseTransferV3Request takes the country, state and request IP
 * of the whole request from here.
 */
public class TransferSender {

    private Name name;
    private TransferAddress address;
    private String ipAddress;

    @Valid
    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    @Valid
    public TransferAddress getAddress() {
        return address;
    }

    public void setAddress(TransferAddress address) {
        this.address = address;
    }

    /**
     * IPv4 or IPv6 text form, 7 to 45 characters.
     */
    @Size(min = 7, max = 45)
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

}
