package com.ixrenor.paynet.processing.v3.transfer.model;

import javax.validation.constraints.Digits;
import javax.validation.constraints.Size;

/**
 * A stored card reference that funds come from. The security code is optional, like the cvv2 of a
 * v2 transfer by reference.
 */
public class SourceCardReference extends CardReference {

    private String securityCode;

    @Size(min = 3, max = 4)
    @Digits(integer = 4, fraction = 0)
    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

}
