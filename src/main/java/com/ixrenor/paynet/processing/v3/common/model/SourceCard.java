package com.ixrenor.paynet.processing.v3.common.model;

import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

/**
 * A full card that funds come from: the stored card fields plus the required security code.
 */
public class SourceCard extends SourceCardNoSecurityCode {

    private String securityCode;

    @NotNull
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
