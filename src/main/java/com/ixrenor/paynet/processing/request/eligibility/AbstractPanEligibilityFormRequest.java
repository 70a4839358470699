/*
 * Adds to the signed request base class one field shared by eligibility form requests: the
 * redirect URL, declared as required under the parameter name redirect-url with at most 128
 * characters.
 */
package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.AbstractSignedRequest;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

public abstract class AbstractPanEligibilityFormRequest extends AbstractSignedRequest {

    private String customerSuccessUrl;

    @ARequestParameter(name = "redirect-url", max = 128, required = true)
    public String getCustomerSuccessUrl() {
        return customerSuccessUrl;
    }

    public void setCustomerSuccessUrl(String customerSuccessUrl) {
        this.customerSuccessUrl = customerSuccessUrl;
    }
}
