/*
 * Core payment request that carries payer identity, address, contact, amount, currency and browser
 * or device details, each exposed as an annotated getter with its wire name and bounds. Among the
 * parameters declared here, the required ones are order_desc, address1, city, zip_code, country,
 * email, currency, ipaddress, amount and redirect_url, and all the others are optional. Subclasses
 * tighten or relax these rules by overriding getters with new annotations, and add card or form
 * specifics on top.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.math.BigDecimal;

public class AbstractPaymentRequest extends AbstractRequestWithPreferredLanguage implements
		IHasCountry2AlphaCodeAndState, IHasAmount {

	/**
	 * There is one private field per parameter. Each getter returns it unchanged and each setter
	 * stores the argument as given, with no conversion or checking in this class.
	 */
	private String theCustomerCSID;
	private String theDriverLicense;
	private String theCustomerAcceptLanguage;
	private String thePhoneRequestId;
	private String thePhoneCode;
	private String theCustomerScreenSize;
	private String theCustomerLocalTime;
	private String theCustomerUserAgent;
	private String theDestinationPurpose;
	private String theCustomerSuccessUrl;
	private String theBankPhone;
	private String theMerchantData;
	private String theSiteUrl;
	private String theIpAddress;
	private String theCurrency;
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
	private String theOrderDescription;
	/**
	 * Held as BigDecimal so the amount keeps its exact decimal digits until it is formatted.
	 */
	private BigDecimal theAmount;

	/**
	 * Uses the inherited static formatter. A null amount gives null, and amount 12.345 with mult
	 * 100 rounds half-even to 12.34, becomes 1234.00 and returns "1234".
	 */
	public String getAmountAsString(int mult) {
		return formatAmountAsString(theAmount, mult);
	}

	/**
	 * Required, and unlike most text fields here its annotation has no max.
	 */
	@ARequestParameter(name = "order_desc", required = true)
	public String getOrderDescription() {
		return theOrderDescription;
	}

	public void setOrderDescription(String aOrderDescription) {
		theOrderDescription = aOrderDescription;
	}

	/**
	 * The three name parts are all optional and share the same max 128.
	 */
	@ARequestParameter(name = "first_name", required = false, max = 128)
	public String getFirstname() {
		return theFirstname;
	}

	public void setFirstname(String aFirstname) {
		theFirstname = aFirstname;
	}

	@ARequestParameter(name = "last_name", required = false, max = 128)
	public String getLastname() {
		return theLastname;
	}

	public void setLastname(String aLastname) {
		theLastname = aLastname;
	}

	@ARequestParameter(name = "middle_name", required = false, max = 128)
	public String getMiddleName() {
		return theMiddleName;
	}

	public void setMiddleName(String aMiddleName) {
		theMiddleName = aMiddleName;
	}

	@ARequestParameter(name = "ssn", required = false, max = 11)
	public String getSsn() {
		return theSsn;
	}

	public void setSsn(String aSsn) {
		theSsn = aSsn;
	}

	@ARequestParameter(name = "birthday", required = false, max = 30)
	public String getBirthday() {
		return theBirthday;
	}

	public void setBirthday(String aBirthday) {
		theBirthday = aBirthday;
	}

	@ARequestParameter(name = "address1", required = true, max = 128)
	public String getAddress1() {
		return theAddress1;
	}

	public void setAddress1(String aAddress1) {
		theAddress1 = aAddress1;
	}

	@ARequestParameter(name = "city", required = true, max = 128)
	public String getCity() {
		return theCity;
	}

	public void setCity(String aCity) {
		theCity = aCity;
	}

	/**
	 * Optional with max 4. Like getCountry and getAmount, it overrides a supertype getter.
	 */
	@Override
	@ARequestParameter(name = "state", required = false, max = 4)
	public String getState() {
		return theState;
	}

	public void setState(String aState) {
		theState = aState;
	}

	@ARequestParameter(name = "zip_code", required = true, max = 32)
	public String getZipCode() {
		return theZipCode;
	}

	public void setZipCode(String aZipCode) {
		theZipCode = aZipCode;
	}

	@Override
	@ARequestParameter(name = "country", required = true, max = 3)
	public String getCountry() {
		return theCountry;
	}

	public void setCountry(String aCountry) {
		theCountry = aCountry;
	}

	@ARequestParameter(name = "phone", required = false, max = 128)
	public String getPhone() {
		return thePhone;
	}

	public void setPhone(String aPhone) {
		thePhone = aPhone;
	}

	@ARequestParameter(name = "cell_phone", required = false, max = 128)
	public String getCellPhone() {
		return theCellPhone;
	}

	public void setCellPhone(String aCellPhone) {
		theCellPhone = aCellPhone;
	}

	@ARequestParameter(name = "email", required = true, max = 128)
	public String getEmail() {
		return theEmail;
	}

	public void setEmail(String aEmail) {
		theEmail = aEmail;
	}

	/**
	 * Required here with max 3. AccountVerificationRequest overrides it to make it optional.
	 */
	@ARequestParameter(name = "currency", required = true, max = 3)
	public String getCurrency() {
		return theCurrency;
	}

	public void setCurrency(String aCurrency) {
		theCurrency = aCurrency;
	}

	/**
	 * The only string field in this class with a lower bound, min 7 alongside max 45.
	 */
	@ARequestParameter(name = "ipaddress", required = true, max = 45, min = 7)
	public String getIpAddress() {
		return theIpAddress;
	}

	public void setIpAddress(String aIpAddress) {
		theIpAddress = aIpAddress;
	}

	/**
	 * Required, and min 0 is its only bound. AccountVerificationRequest narrows it by adding max 0
	 * and dropping the required flag.
	 */
	@Override
	@ARequestParameter(name = "amount", required = true, min = 0)
	public BigDecimal getAmount() {
		return theAmount;
	}

	public void setAmount(BigDecimal aAmount) {
		theAmount = aAmount;
	}

	@ARequestParameter(name = "site_url", required = false, max = 100)
	public String getSiteUrl() {
		return theSiteUrl;
	}

	public void setSiteUrl(String aSiteUrl) {
		theSiteUrl = aSiteUrl;
	}

	/**
	 * Has no max bound, unlike every other optional text field in this class.
	 */
	@ARequestParameter(name = "merchant_data", required = false)
	public String getMerchantData() {
		return theMerchantData;
	}

	public void setMerchantData(String aMerchantData) {
		theMerchantData = aMerchantData;
	}

	/**
	 * The wire name is spelled bankPhone in camel case, unlike the snake_case names around it.
	 */
	@ARequestParameter(name = "bankPhone", required = false, max = 32)
	public String getBankPhone() {
		return theBankPhone;
	}

	public void setBankPhone(String aBankPhone) {
		theBankPhone = aBankPhone;
	}

	/**
	 * Not marked as an override here. Subclasses restate its annotation, and
	 * Abstract3DPaymentRequest replaces both accessors with its own field, so for those objects
	 * this field stays unset.
	 */
	@ARequestParameter(name = "redirect_url", max = 128, required = true)
	public String getCustomerSuccessUrl() {
		return theCustomerSuccessUrl;
	}

	public void setCustomerSuccessUrl(String aCustomerSuccessUrl) {
		theCustomerSuccessUrl = aCustomerSuccessUrl;
	}

	/**
	 * Declares destination as an alias of the purpose parameter.
	 */
	@ARequestParameter(name = "purpose", max = 128, required = false, aliases = "destination")
	public String getDestinationPurpose() {
		return theDestinationPurpose;
	}

	public void setDestinationPurpose(String aDestinationPurpose) {
		theDestinationPurpose = aDestinationPurpose;
	}

	/**
	 * Declares customer_agent as an alias. Its max 512 is the second largest bound here, after
	 * customer_csid.
	 */
	@ARequestParameter(name = "customer_user_agent", max = 512, required = false, aliases = "customer_agent")
	public String getCustomerUserAgent() {
		return theCustomerUserAgent;
	}

	public void setCustomerUserAgent(String aCustomerUserAgent) {
		theCustomerUserAgent = aCustomerUserAgent;
	}

	@ARequestParameter(name = "customer_localtime", max = 128, required = false)
	public String getCustomerLocalTime() {
		return theCustomerLocalTime;
	}

	public void setCustomerLocalTime(String aCustomerLocalTime) {
		theCustomerLocalTime = aCustomerLocalTime;
	}

	/**
	 * Declares customer_screen as an alias, with max 32.
	 */
	@ARequestParameter(name = "customer_screen_size", max = 32, required = false, aliases = "customer_screen")
	public String getCustomerScreenSize() {
		return theCustomerScreenSize;
	}

	public void setCustomerScreenSize(String aCustomerScreenSize) {
		theCustomerScreenSize = aCustomerScreenSize;
	}

	/**
	 * The two maxmind_ parameters are both optional: the code with max 4 and the request id with
	 * max 128.
	 */
	@ARequestParameter(name = "maxmind_phone_code", max = 4, required = false)
	public String getPhoneCode() {
		return thePhoneCode;
	}

	public void setPhoneCode(String aPhoneCode) {
		thePhoneCode = aPhoneCode;
	}

	@ARequestParameter(name = "maxmind_phone_id", max = 128, required = false)
	public String getPhoneRequestId() {
		return thePhoneRequestId;
	}

	public void setPhoneRequestId(String aPhoneRequestId) {
		thePhoneRequestId = aPhoneRequestId;
	}

	@ARequestParameter(name = "customer_accept_language", max = 128, required = false)
	public String getCustomerAcceptLanguage() {
		return theCustomerAcceptLanguage;
	}

	public void setCustomerAcceptLanguage(String aCustomerAcceptLanguage) {
		theCustomerAcceptLanguage = aCustomerAcceptLanguage;
	}

	@ARequestParameter(name = "driver_license", max = 128, required = false)
	public String getDriverLicense() {
		return theDriverLicense;
	}

	public void setDriverLicense(String aDriverLicense) {
		theDriverLicense = aDriverLicense;
	}

	/**
	 * The largest bound in this class, max 1024.
	 */
	@ARequestParameter(name = "customer_csid", max = 1024, required = false)
	public String getCustomerCSID() {
		return theCustomerCSID;
	}

	public void setCustomerCSID(String aCustomerCSID) {
		theCustomerCSID = aCustomerCSID;
	}

}
