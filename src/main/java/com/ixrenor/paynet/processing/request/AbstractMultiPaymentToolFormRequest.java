/*
 * Payment request base whose only change restates the redirect_url annotation on
 * getCustomerSuccessUrl, using the same name, max 128 and required flag as the parent.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

public abstract class AbstractMultiPaymentToolFormRequest extends AbstractPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    @ARequestParameter(name = "redirect_url", max = 128, required = true)
    public String getCustomerSuccessUrl() {
        return super.getCustomerSuccessUrl();
    }

}
