/*
 * Holds one card number's eligibility value together with plain string attributes taken as given:
 * ica, currency code, country code, acceptance brand code and product brand code.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.Objects;

public class RawPanEligibilityInfo implements Serializable {

    public PanEligibility getEligibility() {
        return eligibility;
    }

    public void setEligibility(PanEligibility eligibility) {
        // Rejects null by throwing NullPointerException with this message, so the field, which
        // starts at UNKNOWN, can never become null; the string setters have no such check.
        Objects.requireNonNull(eligibility, "eligibility cannot be null");
        this.eligibility = eligibility;
    }

    public String getIca() {
        return ica;
    }

    public void setIca(String ica) {
        this.ica = ica;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAcceptanceBrandCode() {
        return acceptanceBrandCode;
    }

    public void setAcceptanceBrandCode(String acceptanceBrandCode) {
        this.acceptanceBrandCode = acceptanceBrandCode;
    }

    public String getProductBrandCode() {
        return productBrandCode;
    }

    public void setProductBrandCode(String productBrandCode) {
        this.productBrandCode = productBrandCode;
    }

    /**
     * Defaults to UNKNOWN, so a new object reports a non-null eligibility before setEligibility is
     * ever called.
     */
    private PanEligibility eligibility = PanEligibility.UNKNOWN;
    private String ica;
    private String currencyCode;
    private String countryCode;
    private String acceptanceBrandCode;
    private String productBrandCode;
}
