/*
 * Defines the MOBILECOMMERCE sale request by reusing AbstractPaymentRequest and overriding some
 * getters only to re-annotate them. Each override returns the superclass value unchanged, so only
 * the validation rules differ: address, city, zip code and redirect URL become optional, and
 * country is required with max 3.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

@ARequestOperation(RequestOperation.MOBILECOMMERCE)
public class SaleSmsRequest extends AbstractPaymentRequest {

    private static final long serialVersionUID = 1L;

    @Override
    @ARequestParameter(name = "address1", required = false, max = 128)
    public String getAddress1() {
        return super.getAddress1();
    }

    @Override
    @ARequestParameter(name = "city", required = false, max = 128)
    public String getCity() {
        return super.getCity();
    }

    @Override
    @ARequestParameter(name = "zip_code", required = false, max = 32)
    public String getZipCode() {
        return super.getZipCode();
    }

    /**
     * Country is the only field this subclass makes required.
     */
    @Override
    @ARequestParameter(name = "country", required = true, max = 3)
    public String getCountry() {
        return super.getCountry();
    }

    /**
     * Optional here, unlike RepeatTransferRequest, where "redirect_url" is required.
     */
    @Override
    @ARequestParameter(name = "redirect_url", max = 128, required = false)
    public String getCustomerSuccessUrl() {
        return super.getCustomerSuccessUrl();
    }

}
