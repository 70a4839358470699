/*
 * Extends the raw PAN eligibility data with descriptive card details: acceptance and product brand
 * names, bank name, a fast-funds indicator, and an EFT brand code and name. Every field is a
 * String with a plain getter and setter pair and no checks, so each stays null until set.
 */
package com.ixrenor.paynet.processing.response;

public class CardPanEligibilityInfo extends RawPanEligibilityInfo {
    private String acceptanceBrandName;
    private String productBrandName;
    private String bankName;
    /**
     * Kept as a String rather than a Boolean, so it holds whatever text was set.
     */
    private String visaFastFunds;
    private String eftBrandCode;
    private String eftBrandName;

    public String getAcceptanceBrandName() {
        return acceptanceBrandName;
    }

    public void setAcceptanceBrandName(String acceptanceBrandName) {
        this.acceptanceBrandName = acceptanceBrandName;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getVisaFastFunds() {
        return visaFastFunds;
    }

    public void setVisaFastFunds(String visaFastFunds) {
        this.visaFastFunds = visaFastFunds;
    }

    public String getEftBrandCode() {
        return eftBrandCode;
    }

    public void setEftBrandCode(String eftBrandCode) {
        this.eftBrandCode = eftBrandCode;
    }

    public String getEftBrandName() {
        return eftBrandName;
    }

    public void setEftBrandName(String eftBrandName) {
        this.eftBrandName = eftBrandName;
    }
}
