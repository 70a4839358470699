/*
 * Base for status requests: subclasses inherit one session token, which validation requires to be
 * present and 16 to 36 characters long.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlElement;

public abstract class AbstractStatusRequest {

    private String sessionToken;

    @NotNull
    @Size(min = 16, max = 36)
    @XmlElement(required = true)
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

}
