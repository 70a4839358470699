package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

/**
 * Answer to a hosted form call: the order ids and the URL of the form to send the customer to.
 */
public class AsyncCheckoutFormRedirect extends AbstractAsyncResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String theRedirectUrl;

    public AsyncCheckoutFormRedirect(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    public String getRedirectUrl() {
        return theRedirectUrl;
    }

    public void setRedirectUrl(String aRedirectUrl) {
        theRedirectUrl = aRedirectUrl;
    }
}
