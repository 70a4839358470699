/*
 * Carries the parameters of a bank wire transfer request bound to the TRANSFER operation. Each
 * private field is read through a getter whose ARequestParameter annotation gives the wire name
 * and its length, digit and requirement limits, and it is written through a plain setter. Seven
 * payer and recipient parameters share the condition requiredIfEmpty = "uin", so whether the uin
 * parameter is present decides which of them must be sent. Amount and VAT amount can also be read
 * as strings through the inherited formatAmountAsString helper, using a multiplier the caller
 * chooses.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

@ARequestOperation(RequestOperation.TRANSFER)
public class BankWireTransferRequest extends AbstractRequest implements
        IHasAmount, Serializable {

    /**
     * The fixed UID keeps the serialized form identifiable across builds: adding fields stays
     * compatible, while renaming or removing one changes what older streams can restore.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three split name parts are stored apart from theFIO, and nothing here derives either one
     * from the other.
     */
    private String thePayerMiddleName;

    private String thePayerLastName;

    private String thePayerFirstName;

    /**
     * Backs the uin parameter, which is named by the requiredIfEmpty condition on seven other
     * parameters.
     */
    private String theUIN;

    private String thePayerIdentityDocument;

    private String theCurrency;

    private BigDecimal theAmount;

    private String theMerchantData;

    private String theAddress;

    private BigDecimal theVATAmount;

    private String theDetails;

    private String theRecipientName;

    private String thePhone;

    private String theEmail;

    private String theINN;

    private String theBIC;

    private String theAccountNumber;

    /**
     * Holds the payer-fullname value, which is reached only through getPayerFullName and
     * setPayerFullName and not through a getter named after the field.
     */
    private String theFIO;

    /**
     * Passes theAmount and the caller's multiplier straight to the inherited formatter, so any
     * scaling or rounding is decided there and not here.
     */
    public String getAmountAsString(int aMult) {
        return formatAmountAsString(theAmount, aMult);
    }

    /**
     * Follows the same formatting path as getAmountAsString but for theVATAmount, which may be
     * null because vat-amount is not required; how a null is rendered is left to the helper.
     */
    public String getVATAmountAsString(int aMult) {
        return formatAmountAsString(theVATAmount, aMult);
    }

    /**
     * FIO of person, for which funds would be debited. Required if parameter
     * UIN is not set.
     */
    @ARequestParameter(name = "payer-fullname", required = true, min = 3, max = 128, requiredIfEmpty = "uin")
    public String getPayerFullName() {
        return theFIO;
    }

    public void setPayerFullName(String aFIO) {
        theFIO = aFIO;
    }

    /**
     * The account number is kept as a String under a digits-only limit, so leading zeros survive;
     * it carries the same uin condition as the payer full name.
     */
    @ARequestParameter(name = "recipient-account-number", required = true, max = 20, digitsonly = true, requiredIfEmpty = "uin")
    public String getAccountNumber() {
        return theAccountNumber;
    }

    public void setAccountNumber(String aAccountNumber) {
        theAccountNumber = aAccountNumber;
    }

    @ARequestParameter(name = "recipient-bank-bic", required = true, max = 9, digitsonly = true, requiredIfEmpty = "uin")
    public String getBIC() {
        return theBIC;
    }

    public void setBIC(String aBIC) {
        theBIC = aBIC;
    }

    @ARequestParameter(name = "payer-email", required = false, max = 128)
    public String getEmail() {
        return theEmail;
    }

    public void setEmail(String aEmail) {
        theEmail = aEmail;
    }

    @ARequestParameter(name = "payer-phone", required = false, max = 128)
    public String getPhone() {
        return thePhone;
    }

    public void setPhone(String aPhone) {
        thePhone = aPhone;
    }

    @ARequestParameter(name = "recipient-name", required = true, min = 4, max = 255, requiredIfEmpty = "uin")
    public String getRecipientName() {
        return theRecipientName;
    }

    public void setRecipientName(String aRecipientName) {
        theRecipientName = aRecipientName;
    }

    @ARequestParameter(name = "recipient-inn", required = true, max = 12, digitsonly = true, requiredIfEmpty = "uin")
    public String getINN() {
        return theINN;
    }

    public void setINN(String aINN) {
        theINN = aINN;
    }

    @ARequestParameter(name = "payment-details", required = true, min = 4, max = 255, requiredIfEmpty = "uin")
    public String getDetails() {
        return theDetails;
    }

    public void setDetails(String aDetails) {
        theDetails = aDetails;
    }

    @ARequestParameter(name = "vat-amount", required = false)
    public BigDecimal getVATAmount() {
        return theVATAmount;
    }

    public void setVATAmount(BigDecimal aVATAmount) {
        theVATAmount = aVATAmount;
    }

    @ARequestParameter(name = "payer-address", required = false, max = 126)
    public String getAddress() {
        return theAddress;
    }

    public void setAddress(String aAddress) {
        theAddress = aAddress;
    }

    /**
     * Declares both merchant_data and the alias merchant-data, while the other parameter names in
     * this class use hyphens only.
     */
    @ARequestParameter(name = "merchant_data", required = false, aliases = "merchant-data")
    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

    @Override
    @ARequestParameter(name = "amount", required = true)
    public BigDecimal getAmount() {
        return theAmount;
    }

    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    @ARequestParameter(name = "currency", required = true, max = 3)
    public String getCurrency() {
        return theCurrency;
    }

    public void setCurrency(String aCurrency) {
        theCurrency = aCurrency;
    }

    /**
     * Identity document of payer. Required if parameter UIN is not set.
     *
     * @return Payer identity document, or NULL.
     */
    @ARequestParameter(name = "payer-identity-document", required = true, max = 64, min = 4, requiredIfEmpty = "uin")
    public String getPayerIdentityDocument() {
        return thePayerIdentityDocument;
    }

    public void setPayerIdentityDocument(String aPayerIdentityDocument) {
        thePayerIdentityDocument = aPayerIdentityDocument;
    }

    /**
     * Unique transaction number. When it is set, the payer and recipient
     * details that depend on it become optional.
     *
     * @return UIN, or NULL.
     */
    @ARequestParameter(name = "uin", required = false, max = 64, min = 4)
    public String getUIN() {
        return theUIN;
    }

    public void setUIN(String aUIN) {
        theUIN = aUIN;
    }

    /**
     * None of the split name parts carries the uin condition, and all three are optional.
     */
    @ARequestParameter(name = "payer-first-name", required = false, max = 128)
    public String getPayerFirstName() {
        return thePayerFirstName;
    }

    public void setPayerFirstName(String aPayerFirstName) {
        thePayerFirstName = aPayerFirstName;
    }

    @ARequestParameter(name = "payer-last-name", required = false, max = 128)
    public String getPayerLastName() {
        return thePayerLastName;
    }

    public void setPayerLastName(String aPayerLastName) {
        thePayerLastName = aPayerLastName;
    }

    @ARequestParameter(name = "payer-middle-name", required = false, max = 128)
    public String getPayerMiddleName() {
        return thePayerMiddleName;
    }

    public void setPayerMiddleName(String aPayerMiddleName) {
        thePayerMiddleName = aPayerMiddleName;
    }

}
