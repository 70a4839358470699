/*
 * Card payment base that stores the redirect URL in its own field, leaving the parent's private
 * field of that name unset, and marks redirect_url as required.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

public abstract class Abstract3DPaymentRequest extends AbstractCreditCardPaymentRequest {
    
    private String theCustomerSuccessUrl;

    @Override
    @ARequestParameter(name = "redirect_url", max=128, required = true)
    public String getCustomerSuccessUrl() {
        return theCustomerSuccessUrl;
    }

    @Override
    public void setCustomerSuccessUrl(String aCustomerSuccessUrl) {
        theCustomerSuccessUrl = aCustomerSuccessUrl;
    }
}
