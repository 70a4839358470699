/*
 * Groups an optional receiver name and address. @Valid on each getter validates Name and
 * TransferAddress only when that part is set, so either part may be null.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.common.model.Name;

import javax.validation.Valid;

/**
 * The person who receives the funds. Both parts are optional.
 */
public class TransferReceiver {

    private Name name;
    private TransferAddress address;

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

}
