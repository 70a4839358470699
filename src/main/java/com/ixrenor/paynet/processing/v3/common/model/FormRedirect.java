package com.ixrenor.paynet.processing.v3.common.model;

/**
 * Answer of a form call: the URL the customer is sent to, plus the session token of the order the
 * form works on.
 */
public class FormRedirect extends AsyncResponse {

    private String redirectUrl;

    public FormRedirect() {
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public String toString() {
        return "FormRedirect{" + "redirectUrl='" + redirectUrl + '\'' + "} " + super.toString();
    }
}
