/*
 * Holds a redirect URL and a callback URL as a mutable bean, with length limits on the getters for
 * Bean Validation.
 */
package com.ixrenor.paynet.processing.v3;

import javax.validation.constraints.Size;

public class Urls {
    private String redirectUrl;

    private String callbackUrl;

    public Urls() {
    }

    @Size(min = 1, max = 128)
    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Size(min = 1, max = 128)
    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    @Override
    public String toString() {
        return "Urls{" + "redirectUrl='" + redirectUrl + '\'' + ", callbackUrl='" + callbackUrl + '\'' + '}';
    }
}
