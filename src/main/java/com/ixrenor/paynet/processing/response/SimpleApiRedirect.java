/*
 * Gives the same two-shape response as the payment-form redirect, either a redirect URL or an HTML
 * page with cookies, with only a session cookie besides. The constructor is private, so the nested
 * Builder's factory methods are the only way to create one.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

public class SimpleApiRedirect extends AbstractHtmlRedirect implements Serializable {

    /**
     * Private, so outside code must go through the Builder factory methods.
     */
    private SimpleApiRedirect(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    public static class Builder {
        public static SimpleApiRedirect createRedirect(UUID aSerial, String aUrl) {
            final SimpleApiRedirect r = new SimpleApiRedirect(aSerial);
            r.setRedirectUrl(aUrl);
            return r;
        }

        /**
         * The redirect URL stays null for this shape; the HTML and cookies go to inherited
         * setters.
         */
        public static SimpleApiRedirect createHtmlPage(UUID aSerial, String aHtmlText, Map<String, String> aCookies) {
            final SimpleApiRedirect r = new SimpleApiRedirect(aSerial);
            r.setHtml(aHtmlText);
            r.setCookies(aCookies);
            return r;
        }
    }


    public String getSessionCookie() {
        return theSessionCookie;
    }

    public void setSessionCookie(String aSessionCookie) {
        theSessionCookie = aSessionCookie;
    }

    public String getRedirectUrl() {
        return theRedirectUrl;
    }

    public void setRedirectUrl(String aRedirecturl) {
        theRedirectUrl = aRedirecturl;
    }

    private static final long serialVersionUID = 1L;

    private String theRedirectUrl;
    private String theSessionCookie;

}
