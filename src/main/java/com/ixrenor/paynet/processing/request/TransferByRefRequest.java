/*
 * Holds the parameters of a transfer in which the source card is named only by a reference id and
 * the destination by a reference id or a card number, together with the amount, currency, login
 * and personal data for sender and receiver. Each getter carries an @ARequestParameter that gives
 * the wire name, any alias and the length bounds, and each setter only stores into a private
 * field, so the class holds no checks of its own and the parameter rules live in the annotations.
 * Sender name, birthday, address, city, zip and country are stored once in the plain fields and
 * exposed again through the getSender* methods of IHasSenderPersonalData. The class is registered
 * for the TRANSFER operation, the same operation TransferRequest declares.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Transfer request where the source and destination cards may be given by card reference ids.
 */
@ARequestOperation(RequestOperation.TRANSFER)
public class TransferByRefRequest extends AbstractRequestWithPreferredLanguage
        implements IHasCountry2AlphaCodeAndState, IHasAmount, IHasReceiverPersonalData, IHasSenderPersonalData {

    /**
     * Receiver name getters use wire names with the receiver_ prefix and a max of 128, and none
     * declares an alias, unlike the sender fields further down, which also accept an unprefixed
     * name such as first_name.
     */
    @Override
    @ARequestParameter(name = "receiver_first_name", required = false, max = 128)
    public String getReceiverFirstName() {
        return theReceiverFirstName;
    }

    public void setReceiverFirstName(String aReceiverFirstName) {
        theReceiverFirstName = aReceiverFirstName;
    }

    @Override
    @ARequestParameter(name = "receiver_last_name", required = false, max = 128)
    public String getReceiverLastName() {
        return theReceiverLastName;
    }

    public void setReceiverLastName(String aReceiverLastName) {
        theReceiverLastName = aReceiverLastName;
    }

    @Override
    @ARequestParameter(name = "receiver_middle_name", required = false, max = 128)
    public String getReceiverMiddleName() {
        return theReceiverMiddleName;
    }

    public void setReceiverMiddleName(String aMiddleName) {
        theReceiverMiddleName = aMiddleName;
    }

    @Override
    public String getReceiverBirthPlace() {
        return theReceiverBirthPlace;
    }

    public void setReceiverBirthPlace(String aBirthPlace) {
        theReceiverBirthPlace = aBirthPlace;
    }

    @Override
    public String getReceiverCitizenship() {
        return theReceiverCitizenship;
    }

    public void setReceiverCitizenship(String aCitizenship) {
        theReceiverCitizenship = aCitizenship;
    }

    @Override
    public String getReceiverIdentityDocumentId() {
        return theReceiverIdentityDocumentId;
    }

    public void setReceiverIdentityDocumentId(String aIdentityDocumentId) {
        theReceiverIdentityDocumentId = aIdentityDocumentId;
    }

    @Override
    public String getReceiverIdentityDocumentSeries() {
        return theReceiverIdentityDocumentSeries;
    }

    public void setReceiverIdentityDocumentSeries(String aIdentityDocumentSeries) {
        theReceiverIdentityDocumentSeries = aIdentityDocumentSeries;
    }

    @Override
    public String getReceiverIdentityDocumentNumber() {
        return theReceiverIdentityDocumentNumber;
    }

    public void setReceiverIdentityDocumentNumber(String aIdentityDocumentNumber) {
        theReceiverIdentityDocumentNumber = aIdentityDocumentNumber;
    }

    /**
     * The issue date is a java.util.Date and the getter returns the stored object itself, so a
     * caller that mutates it changes this request's value as well.
     */
    @Override
    public Date getReceiverIdentityDocumentIssueDate() {
        return theReceiverIdentityDocumentIssueDate;
    }

    public void setReceiverIdentityDocumentIssueDate(Date aIdentityDocumentIssueDate) {
        theReceiverIdentityDocumentIssueDate = aIdentityDocumentIssueDate;
    }

    @Override
    public String getReceiverIdentityDocumentIssuerName() {
        return theReceiverIdentityDocumentIssuerName;
    }

    public void setReceiverIdentityDocumentIssuerName(String aIdentityDocumentIssuerName) {
        theReceiverIdentityDocumentIssuerName = aIdentityDocumentIssuerName;
    }

    @Override
    public String getReceiverIdentityDocumentIssuerDepartmentCode() {
        return theReceiverIdentityDocumentIssuerDepartmentCode;
    }

    public void setReceiverIdentityDocumentIssuerDepartmentCode(String aReceiverIdentityDocumentIssuerDepartmentCode) {
        theReceiverIdentityDocumentIssuerDepartmentCode = aReceiverIdentityDocumentIssuerDepartmentCode;
    }

    /**
     * The receiver birthday is kept as free text, while the receiver identity document issue date
     * above is typed as a Date.
     */
    @Override
    public String getReceiverBirthday() {
        return theReceiverBirthday;
    }

    public void setReceiverBirthday(String aReceiverBirthday) {
        theReceiverBirthday = aReceiverBirthday;
    }

    /**
     * receiver_resident sets neither required nor max, unlike the other receiver parameters, which
     * state required = false explicitly. Boolean rather than boolean lets the value stay null when
     * it was never set.
     */
    @Override
    @ARequestParameter(name = "receiver_resident")
    public Boolean getReceiverResident() {
        return theReceiverResident;
    }

    public void setReceiverResident(Boolean aReceiverResident) {
        theReceiverResident = aReceiverResident;
    }

    /**
     * The country code is capped at 3 characters, enough for an ISO 3166 alpha-3 code such as USA.
     * City, address and zip allow 128 each, so the receiver zip accepts four times the 32 allowed
     * for the sender zip.
     */
    @Override
    @ARequestParameter(name = "receiver_country_code", required = false, max = 3)
    public String getReceiverCountryCode() {
        return theReceiverCountryCode;
    }

    public void setReceiverCountryCode(String aReceiverCountryCode) {
        theReceiverCountryCode = aReceiverCountryCode;
    }

    @Override
    @ARequestParameter(name = "receiver_city", required = false, max = 128)
    public String getReceiverCity() {
        return theReceiverCity;
    }

    public void setReceiverCity(String aReceiverCity) {
        theReceiverCity = aReceiverCity;
    }

    /**
     * The wire name receiver_address1 feeds getReceiverStreetAddress, so the parameter name and
     * the Java name differ.
     */
    @Override
    @ARequestParameter(name = "receiver_address1", required = false, max = 128)
    public String getReceiverStreetAddress() {
        return theReceiverStreetAddress;
    }

    public void setReceiverStreetAddress(String aReceiverStreetAddress) {
        theReceiverStreetAddress = aReceiverStreetAddress;
    }

    @Override
    @ARequestParameter(name = "receiver_zip_code", required = false, max = 128)
    public String getReceiverZipCode() {
        return theReceiverZipCode;
    }

    public void setReceiverZipCode(String aReceiverZipCode) {
        theReceiverZipCode = aReceiverZipCode;
    }

    /**
     * Unlike their receiver counterparts, every sender identity getter from here to the department
     * code carries an annotation, and none of them declares an unprefixed alias.
     */
    @Override
    @ARequestParameter(name = "sender_citizenship", required = false, max = 128)
    public String getSenderCitizenship() {
        return theSenderCitizenship;
    }

    public void setSenderCitizenship(String aSenderCitizenship) {
        theSenderCitizenship = aSenderCitizenship;
    }

    @Override
    @ARequestParameter(name = "sender_identity_document_id", required = false, max = 128)
    public String getSenderIdentityDocumentId() {
        return theSenderIdentityDocumentId;
    }

    public void setSenderIdentityDocumentId(String aSenderIdentityDocumentId) {
        theSenderIdentityDocumentId = aSenderIdentityDocumentId;
    }

    /**
     * Bounds are tighter here than for the other sender identity text: series allows at most 12
     * characters, number 16 and department code 32, while citizenship, document id, birth place
     * and issuer name allow 128.
     */
    @Override
    @ARequestParameter(name = "sender_identity_document_series", required = false, max = 12)
    public String getSenderIdentityDocumentSeries() {
        return theSenderIdentityDocumentSeries;
    }

    public void setSenderIdentityDocumentSeries(String aSenderIdentityDocumentSeries) {
        theSenderIdentityDocumentSeries = aSenderIdentityDocumentSeries;
    }

    @Override
    @ARequestParameter(name = "sender_identity_document_number", required = false, max = 16)
    public String getSenderIdentityDocumentNumber() {
        return theSenderIdentityDocumentNumber;
    }

    public void setSenderIdentityDocumentNumber(String aSenderIdentityDocumentNumber) {
        theSenderIdentityDocumentNumber = aSenderIdentityDocumentNumber;
    }

    @Override
    @ARequestParameter(name = "sender_birth_place", required = false, max = 128)
    public String getSenderBirthPlace() {
        return theSenderBirthPlace;
    }

    public void setSenderBirthPlace(String aSenderBirthPlace) {
        theSenderBirthPlace = aSenderBirthPlace;
    }

    /**
     * The annotation sets no max because the value is bound to a Date rather than to text.
     */
    @Override
    @ARequestParameter(name = "sender_identity_document_issue_date", required = false)
    public Date getSenderIdentityDocumentIssueDate() {
        return theSenderIdentityDocumentIssueDate;
    }

    public void setSenderIdentityDocumentIssueDate(Date aSenderIdentityDocumentIssueDate) {
        theSenderIdentityDocumentIssueDate = aSenderIdentityDocumentIssueDate;
    }

    /**
     * Sender residency is an optional Boolean that stays null when absent, in the same way as the
     * receiver flag.
     */
    @Override
    @ARequestParameter(name = "sender_resident", required = false)
    public Boolean getSenderResident() {
        return theSenderResident;
    }

    public void setSenderResident(Boolean aSenderResident) {
        theSenderResident = aSenderResident;
    }

    @Override
    @ARequestParameter(name = "sender_identity_document_issuer_name", required = false, max = 128)
    public String getSenderIdentityDocumentIssuerName() {
        return theSenderIdentityDocumentIssuerName;
    }

    public void setSenderIdentityDocumentIssuerName(String aSenderIdentityDocumentIssuerName) {
        theSenderIdentityDocumentIssuerName = aSenderIdentityDocumentIssuerName;
    }

    @Override
    @ARequestParameter(name = "sender_identity_document_issuer_department_code", required = false, max = 32)
    public String getSenderIdentityDocumentIssuerDepartmentCode() {
        return theSenderIdentityDocumentIssuerDepartmentCode;
    }

    public void setSenderIdentityDocumentIssuerDepartmentCode(String aSenderIdentityDocumentIssuerDepartmentCode) {
        theSenderIdentityDocumentIssuerDepartmentCode = aSenderIdentityDocumentIssuerDepartmentCode;
    }

    /**
     * The getSender* methods from here to getSenderCountryCode have no fields of their own. Each
     * one returns the matching plain getter, so a request carrying sender_first_name or its alias
     * first_name is what fills getSenderFirstName. Changing the annotation on a plain getter
     * therefore also changes what the sender interface reports.
     */
    @Override
    public String getSenderFirstName() {
        return getFirstname();
    }

    @Override
    public String getSenderLastName() {
        return getLastname();
    }

    @Override
    public String getSenderMiddleName() {
        return getMiddleName();
    }

    @Override
    public String getSenderBirthday() {
        return getBirthday();
    }

    /**
     * The street address comes from getAddress1, which is bound as sender_address1 or address1
     * with a max of 128.
     */
    @Override
    public String getSenderStreetAddress() {
        return getAddress1();
    }

    @Override
    public String getSenderCity() {
        return getCity();
    }

    @Override
    public String getSenderZipCode() {
        return getZipCode();
    }

    /**
     * The country code comes from getCountry, which allows up to 3 characters under the names
     * sender_country_code or country.
     */
    @Override
    public String getSenderCountryCode() {
        return getCountry();
    }

    /**
     * @param mult multiplier passed to the amount formatter
     * @return formatted amount as string
     */
    public String getAmountAsString(int mult) {
        // Passes the stored amount and mult unchanged to the inherited formatAmountAsString, so a
        // null amount reaches that formatter as null.
        return formatAmountAsString(theAmount, mult);
    }

    /**
     * login is one of three parameters this class marks required; amount and currency are the
     * others.
     */
    @ARequestParameter(name = "login", required = true)
    public String getLogin() {
        return theLogin;
    }

    public void setLogin(final String aLogin) {
        theLogin = aLogin;
    }

    /**
     * In this class the source card can be given only by reference id, since there is no source
     * card number parameter. Both ref-id parameters are optional Longs, and the destination may
     * instead come from destination-card-no, so these annotations alone do not force either form.
     */
    @ARequestParameter(name = "source-card-ref-id", required = false)
    public Long getSourceCardRefId() {
        return theSourceCardRefId;
    }

    public void setSourceCardRefId(Long aSourceCardRefId) {
        this.theSourceCardRefId = aSourceCardRefId;
    }

    @ARequestParameter(name = "destination-card-ref-id", required = false)
    public Long getDestinationCardRefId() {
        return theDestinationCardRefId;
    }

    public void setDestinationCardRefId(Long aDestinationCardRefId) {
        this.theDestinationCardRefId = aDestinationCardRefId;
    }

    /**
     * cvv2 is optional and the annotation sets no length bound for it.
     */
    @ARequestParameter(name = "cvv2", required = false)
    public String getCvv2() {
        return theCvv2;
    }

    public void setCvv2(final String aCvv2) {
        theCvv2 = aCvv2;
    }

    /**
     * The amount is required and typed as BigDecimal, so decimal digits are kept exactly as given
     * instead of passing through binary floating point.
     */
    @Override
    @ARequestParameter(name = "amount", required = true)
    public BigDecimal getAmount() {
        return theAmount;
    }

    public void setAmount(final BigDecimal aAmount) {
        theAmount = aAmount;
    }

    /**
     * order_desc and merchant_data set no max, unlike redirect_url below, which caps its value at
     * 128.
     */
    @ARequestParameter(name = "order_desc", required = false)
    public String getOrderDescription() {
        return theOrderDescription;
    }

    public void setOrderDescription(String aOrderDescription) {
        theOrderDescription = aOrderDescription;
    }

    @ARequestParameter(name = "merchant_data", required = false)
    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

    /**
     * The wire name redirect_url binds to the customer success URL field.
     */
    @ARequestParameter(name = "redirect_url", max = 128, required = false)
    public String getCustomerSuccessUrl() {
        return theCustomerSuccessUrl;
    }

    public void setCustomerSuccessUrl(final String aCustomerSuccessUrl) {
        theCustomerSuccessUrl = aCustomerSuccessUrl;
    }

    @ARequestParameter(name = "ipaddress", required = false, max = 45, min = 7)
    public String getIpAddress() {
        return theIpAddress;
    }

    public void setIpAddress(final String aIpAddress) {
        theIpAddress = aIpAddress;
    }

    /**
     * The currency is required and capped at 3 characters, the length of an ISO 4217 code such as
     * USD.
     */
    @ARequestParameter(name = "currency", required = true, max = 3)
    public String getCurrency() {
        return theCurrency;
    }

    public void setCurrency(final String aCurrency) {
        theCurrency = aCurrency;
    }

    /**
     * The destination card number also binds under the alias destination and allows up to 128
     * characters.
     */
    @ARequestParameter(name = "destination-card-no", max = 128, required = false, aliases = "destination")
    public String getDestinationCardNo() {
        return theDestinationCardNo;
    }

    public void setDestinationCardNo(String aDestinationCardNo) {
        theDestinationCardNo = aDestinationCardNo;
    }

    /**
     * Each sender field from here to getEmail accepts a sender_ name (or sender- for the SSN) plus
     * an unprefixed alias. For example, first_name fills the same field as sender_first_name.
     */
    @ARequestParameter(name = "sender_first_name", required = false, max = 128, aliases = "first_name")
    public String getFirstname() {
        return theFirstname;
    }

    public void setFirstname(String aFirstname) {
        theFirstname = aFirstname;
    }

    @ARequestParameter(name = "sender_last_name", required = false, max = 128, aliases = "last_name")
    public String getLastname() {
        return theLastname;
    }

    public void setLastname(String aLastname) {
        theLastname = aLastname;
    }

    @ARequestParameter(name = "sender_middle_name", required = false, max = 128, aliases = "middle_name")
    public String getMiddleName() {
        return theMiddleName;
    }

    public void setMiddleName(String aMiddleName) {
        theMiddleName = aMiddleName;
    }

    /**
     * The SSN max of 9 matches the digit count of a US social security number written without
     * dashes.
     */
    @ARequestParameter(name = "sender-ssn", required = false, max = 9, aliases = "ssn")
    public String getSsn() {
        return theSsn;
    }

    public void setSsn(String aSsn) {
        theSsn = aSsn;
    }

    /**
     * The birthday is free text up to 30 characters, and getSenderBirthday returns the same value.
     */
    @ARequestParameter(name = "sender_birthday", required = false, max = 30, aliases = "birthday")
    public String getBirthday() {
        return theBirthday;
    }

    public void setBirthday(String aBirthday) {
        theBirthday = aBirthday;
    }

    @ARequestParameter(name = "sender_address1", required = false, max = 128, aliases = "address1")
    public String getAddress1() {
        return theAddress1;
    }

    public void setAddress1(String aAddress1) {
        theAddress1 = aAddress1;
    }

    @ARequestParameter(name = "sender_city", required = false, max = 128, aliases = "city")
    public String getCity() {
        return theCity;
    }

    public void setCity(String aCity) {
        theCity = aCity;
    }

    /**
     * getState overrides an inherited declaration, and state allows up to 4 characters under
     * sender_state or state.
     */
    @Override
    @ARequestParameter(name = "sender_state", required = false, max = 4, aliases = "state")
    public String getState() {
        return theState;
    }

    public void setState(String aState) {
        theState = aState;
    }

    @ARequestParameter(name = "sender_zip_code", required = false, max = 32, aliases = "zip_code")
    public String getZipCode() {
        return theZipCode;
    }

    public void setZipCode(String aZipCode) {
        theZipCode = aZipCode;
    }

    /**
     * getCountry is also an override and is the value that getSenderCountryCode returns.
     */
    @Override
    @ARequestParameter(name = "sender_country_code", required = false, max = 3, aliases = "country")
    public String getCountry() {
        return theCountry;
    }

    public void setCountry(String aCountry) {
        theCountry = aCountry;
    }

    @ARequestParameter(name = "sender_phone", required = false, max = 128, aliases = "phone")
    public String getPhone() {
        return thePhone;
    }

    public void setPhone(String aPhone) {
        thePhone = aPhone;
    }

    @ARequestParameter(name = "sender_cell_phone", required = false, max = 128, aliases = "cell_phone")
    public String getCellPhone() {
        return theCellPhone;
    }

    public void setCellPhone(String aCellPhone) {
        theCellPhone = aCellPhone;
    }

    @ARequestParameter(name = "sender_email", required = false, max = 128, aliases = "email")
    public String getEmail() {
        return theEmail;
    }

    public void setEmail(final String aEmail) {
        theEmail = aEmail;
    }

    /**
     * Every field is an object type and starts null, so each getter returns null until its setter
     * runs. This includes the Long and Boolean fields, which must be checked before unboxing.
     */
    private String theDestinationCardNo;
    private String theCurrency;
    private Long theSourceCardRefId;
    private String theIpAddress;
    private String theMerchantData;
    private String theCustomerSuccessUrl;
    private String theOrderDescription;
    private BigDecimal theAmount;
    private String theCvv2;
    private String theLogin;
    private String theReceiverZipCode;
    private String theReceiverStreetAddress;
    private String theReceiverCity;
    private String theReceiverCountryCode;
    private Boolean theReceiverResident;
    private String theReceiverLastName;
    private String theReceiverFirstName;
    private String theReceiverBirthday;
    private String theReceiverIdentityDocumentIssuerName;
    private Date theReceiverIdentityDocumentIssueDate;
    private String theReceiverIdentityDocumentNumber;
    private String theReceiverIdentityDocumentSeries;
    private String theReceiverIdentityDocumentId;
    private String theReceiverCitizenship;
    private String theReceiverBirthPlace;
    private String theReceiverMiddleName;
    private String theReceiverIdentityDocumentIssuerDepartmentCode;
    private String theEmail;
    private String theCellPhone;
    private String thePhone;
    private String theCountry;
    private String theZipCode;
    private String theState;
    private String theCity;
    private String theAddress1;
    private String theBirthday;
    private String theSsn;
    private String theMiddleName;
    private String theLastname;
    private String theFirstname;
    private Long theDestinationCardRefId;
    private String theSenderCitizenship;
    private String theSenderIdentityDocumentId;
    private String theSenderIdentityDocumentSeries;
    private String theSenderIdentityDocumentNumber;
    private String theSenderBirthPlace;
    private Date theSenderIdentityDocumentIssueDate;
    private Boolean theSenderResident;
    private String theSenderIdentityDocumentIssuerName;
    private String theSenderIdentityDocumentIssuerDepartmentCode;
}
