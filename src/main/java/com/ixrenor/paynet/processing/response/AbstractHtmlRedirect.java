/*
 * Base for asynchronous responses that carry an HTML body and a map of cookie names to values
 * alongside the parent's data.
 */
package com.ixrenor.paynet.processing.response;

import java.util.Map;
import java.util.UUID;

public abstract class AbstractHtmlRedirect extends AbstractAsyncResponse{

    private String theHtml;
    /**
     * Stored and returned as the same map instance that was passed in; setCookies makes no copy.
     */
    private Map<String, String> theCookies;

    public AbstractHtmlRedirect(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    public String getHtml() {
        return theHtml;
    }

    public void setHtml(String aHtml) {
        theHtml = aHtml;
    }

    @Override
    public String toString() {
        // A null HTML body prints as an empty string instead of "null".
        return String.format("%s, html=%s"
                , super.toString()
                ,theHtml==null?"":theHtml
        );
    }

    public Map<String, String> getCookies() {
        return theCookies;
    }

    public void setCookies(Map<String, String> aCookies) {
        theCookies = aCookies;
    }
}
