/*
 * Describes how a payment-form step answers the client: either a redirect URL, or a ready HTML
 * page with cookies. It also holds a form result, a session cookie, a CSRF token, a clear-cookies
 * flag and a map of errors. Instances come from the nested Builder factory methods, each of which
 * picks one of the two shapes; the public constructor is deprecated. The HTML body and cookies are
 * stored through setters inherited from the HTML redirect base.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("unused")
public class PaymentFormRedirect extends AbstractHtmlRedirect implements Serializable {

    /**
     * Deprecated, but the Builder methods below still call it.
     */
    @Deprecated
    public PaymentFormRedirect(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    public static class Builder {
        /**
         * Redirect shape: only the URL is set here, and HTML and cookies are not touched.
         */
        public static PaymentFormRedirect createRedirect(UUID aSerial, String aUrl) {
            final PaymentFormRedirect r = new PaymentFormRedirect(aSerial);
            r.setRedirectUrl(aUrl);
            return r;
        }

        /**
         * Page shape: HTML and cookies are set but the redirect URL is not, so getRedirectUrl
         * returns null for objects built this way.
         */
        public static PaymentFormRedirect createHtmlPage(UUID aSerial, String aHtmlText, Map<String, String> aCookies) {
            final PaymentFormRedirect r = new PaymentFormRedirect(aSerial);
            r.setHtml(aHtmlText);
            r.setCookies(aCookies);
            return r;
        }
    }

    public Map<String, String> getErrors() { return theErrors; }

    public void setErrors(Map<String, String> aErrors) { theErrors = aErrors; }

    public boolean isNeedClearCookies() {
        return theNeedClearCookies;
    }

    public void setNeedClearCookies(boolean aNeedClearCookies) {
        theNeedClearCookies = aNeedClearCookies;
    }

    public String getCSRFToken() {
        return theCSRFToken;
    }

    public void setCSRFToken(String aCSRFToken) {
        theCSRFToken = aCSRFToken;
    }

    public String getSessionCookie() {
        return theSessionCookie;
    }

    public void setSessionCookie(String aSessionCookie) {
        theSessionCookie = aSessionCookie;
    }

    public PaymentFormResult getFormResult() {
        return theFormResult;
    }

    public void setFormResult(PaymentFormResult aFormResult) {
        theFormResult = aFormResult;
    }

    public String getRedirectUrl() {
        return theRedirectUrl;
    }

    public void setRedirectUrl(String aRedirecturl) {
        theRedirectUrl = aRedirecturl;
    }

    private static final long serialVersionUID = 1L;

    private String theRedirectUrl;
    private PaymentFormResult theFormResult;
    private String theSessionCookie;
    private String theCSRFToken;
    private boolean theNeedClearCookies;
    /**
     * Starts as an empty map rather than null, so reading or adding errors needs no null check
     * unless setErrors replaces it.
     */
    private Map<String, String> theErrors = new HashMap<>();

}
