/*
 * Describes what to send back for a buy-now checkout step. It can be a redirect with a cookie to
 * set, an HTML checkout form to show, or a redirect that clears the buy-now cookie. The nested
 * Builder's static factories call one protected constructor per case. Callers then read the URL,
 * HTML, cookie map and removal flag through getters.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BuyNowFormRedirect implements Serializable {

    /**
     * Name under which the removal constructor stores a null cookie value.
     */
    public static final String BUY_NOW_COOKIE_NAME = "p3_bn_checkout";

    private boolean theRemoveCookie;
    private String theHtml;

    protected BuyNowFormRedirect(String aRedirectUrl, String aCookieName, String aCookieValue) {
        theRedirectUrl = aRedirectUrl;
        // theCookies gets its HashMap from the field initializer before any constructor body runs,
        // even though it is declared at the end of the class, so this put never meets null.
        theCookies.put(aCookieName, aCookieValue);
    }

    protected BuyNowFormRedirect(String aHtmlText) {
        theHtml = aHtmlText;
    }

    protected BuyNowFormRedirect(String aRedirectUrl, boolean aRemoveCookie) {
        theRedirectUrl = aRedirectUrl;
        theRemoveCookie = aRemoveCookie;
        if (aRemoveCookie) {
            // A null value under the buy-now cookie name marks that cookie for removal; HashMap
            // accepts null values.
            theCookies.put(BUY_NOW_COOKIE_NAME, null);
        }
    }

    @Override
    public String toString() {
        // super.toString is Object's, so the text ends with the class name followed by "@" and the
        // hex hash code.
        return "BuyNowFormRedirect{"
                + "the redirect url =" + theRedirectUrl
                + "} " + super.toString();
    }

    public static class Builder {

        public static BuyNowFormRedirect createBuyNowRedirect(
                String aRedirectUrl
                , String aCookieName
                , String aCookieValue) {
            return new BuyNowFormRedirect(aRedirectUrl, aCookieName, aCookieValue);
        }

        public static BuyNowFormRedirect createShowCheckoutForm(String aHtmlText) {
            return new BuyNowFormRedirect(aHtmlText);
        }

        /**
         * Passes true, so the processed checkout's buy-now cookie is marked for removal.
         */
        public static BuyNowFormRedirect createProcessCheckoutForm(String aRedirectUrl) {
            return new BuyNowFormRedirect(aRedirectUrl, true);
        }

    }

    public boolean isRemoveCookie() {
        return theRemoveCookie;
    }

    public String getRedirectUrl() {
        return theRedirectUrl;
    }

    public Map<String, String> getCookies() {
        return theCookies;
    }

    public String getHtml() {
        return theHtml;
    }

    public void setHtml(String aHtml) {
        theHtml = aHtml;
    }


    private Map<String, String> theCookies = new HashMap<>();

    private String theRedirectUrl;
}
