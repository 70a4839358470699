package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

/**
 * 3-D Secure preauthorization: the HTML page that sends the customer to the card issuer.
 */
public class Auth3DHtmlRedirect extends AbstractHtmlRedirect implements Serializable {

    private static final long serialVersionUID = 1L;

    public Auth3DHtmlRedirect(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }
}
