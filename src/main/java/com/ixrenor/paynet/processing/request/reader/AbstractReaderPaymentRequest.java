/*
 * Declares the shared parameter set for card-reader payment requests: an encrypted payload with
 * its type, an optional fallback flag and a mobile reader id, on top of the CVV2-bearing payment
 * request it extends. Getters carry @ARequestParameter markers. The overrides of control, redirect
 * URL and CVV2 only return the parent's value, so that they can restate those markers here.
 * Control becomes optional, the redirect URL is capped at 128, and CVV2 is bounded to 3–4
 * characters.
 */
package com.ixrenor.paynet.processing.request.reader;

import com.ixrenor.paynet.processing.request.AbstractPaymentRequestWithCvv2;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

public abstract class AbstractReaderPaymentRequest extends  AbstractPaymentRequestWithCvv2{

    private String encryptedType;
    private String encryptedData;
    /**
     * Boxed, so it can hold null when never set, which is distinct from an explicit false.
     */
    private Boolean fallbackMode;
    private Long mobileReaderId;

    @ARequestParameter(name = "fallback", required = false)
    public Boolean getFallbackMode() {
        return fallbackMode;
    }

    public void setFallbackMode(Boolean fallbackMode) {
        this.fallbackMode = fallbackMode;
    }

    @ARequestParameter(name = "encrypted-type", required = true)
    public String getEncryptedType() {
        return encryptedType;
    }

    public void setEncryptedType(String encryptedType) {
        this.encryptedType = encryptedType;
    }

    @ARequestParameter(name = "encrypted-data", required = true)
    public String getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    @Override
    @ARequestParameter(name = "control", required = false)
    public String getControl() {
        return super.getControl();
    }

    @Override
    @ARequestParameter(name = "redirect_url", max = 128, required = false)
    public String getCustomerSuccessUrl() {
        return super.getCustomerSuccessUrl();
    }

    @Override
    @ARequestParameter(name = "cvv2", required = false, max = 4, min = 3)
    public String getCvv2() {
        return super.getCvv2();
    }


    public Long getMobileReaderId() {
        return mobileReaderId;
    }

    public void setMobileReaderId(Long mobileReaderId) {
        this.mobileReaderId = mobileReaderId;
    }

}
