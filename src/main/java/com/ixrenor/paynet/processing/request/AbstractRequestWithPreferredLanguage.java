/*
 * Request base that adds an optional preferred_language parameter with max 2, which
 * AbstractPaymentRequest and all of its subclasses inherit.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

public abstract class AbstractRequestWithPreferredLanguage extends AbstractRequest {
    private String preferredLanguage;

    @ARequestParameter(name = "preferred_language", max = 2, required = false)
    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }
}
