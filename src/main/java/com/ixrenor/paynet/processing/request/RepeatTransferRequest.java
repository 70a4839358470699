/*
 * Holds the parameters of a card-to-card transfer bound to the TRANSFER operation. The
 * @ARequestParameter annotations on the getters give each property its external parameter name,
 * any alias, its required flag, its bounds and its digits-only rule, and the plain setters let
 * binding code fill the fields. Source card data, cardholder address, destination card identifiers
 * and payment details are stored as mutable fields with no checks of their own. Signing comes from
 * AbstractSignedRequest, and getAmount meets IHasAmount so code that handles amounts can read it
 * without knowing this type.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.math.BigDecimal;

@ARequestOperation(RequestOperation.TRANSFER)
public class RepeatTransferRequest extends AbstractSignedRequest implements IHasAmount {

    /**
     * Stored-card reference for the source side, filled from "source-card-ref-id" or its alias
     * "card-ref-id"; it sits alongside the raw source card fields below.
     */
    private Long sourceCardRefId;
    private String sourceCardNumber;
    private String sourceCardExpiryMonth;
    private String sourceCardExpiryYear;
	/**
	 * The getter marks this required and digits-only, with min 3 and max 4.
	 */
	private String cvv2;
    private String theSourceCardHolder;
    private String theCountry;
    private String theZipCode;
    private String theState;
    private String theCity;
    private String theAddress1;
    /**
     * Three separate destination identifiers are kept: a card reference, a receiver card reference
     * and a raw card number.
     */
    private Long destinationCardRefId;
    private Long destinationReceiverCardId;
    private String destinationCardNumber;

    private BigDecimal amount;
    private String currency;
    private String orderDescription;
    private String customerSuccessUrl;
    private String ipAddress;
    private String phone;

    /**
     * The alias lets a request that sends only "card-ref-id" fill the same property as
     * "source-card-ref-id".
     */
    @ARequestParameter(name = "source-card-ref-id", aliases = {"card-ref-id"})
    public Long getSourceCardRefId() {
        return sourceCardRefId;
    }

    public void setSourceCardRefId(Long cardRefId) {
        sourceCardRefId = cardRefId;
    }

    @ARequestParameter(name = "source-card-number", digitsonly = true)
    public String getSourceCardNumber() {
        return sourceCardNumber;
    }

    public void setSourceCardNumber(String sourceCardNumber) {
        this.sourceCardNumber = sourceCardNumber;
    }

    @ARequestParameter(name = "source-card-expiry-month", digitsonly = true)
    public String getSourceCardExpiryMonth() {
        return sourceCardExpiryMonth;
    }

    public void setSourceCardExpiryMonth(String sourceCardExpiryMonth) {
        this.sourceCardExpiryMonth = sourceCardExpiryMonth;
    }

    @ARequestParameter(name = "source-card-expiry-year", digitsonly = true)
    public String getSourceCardExpiryYear() {
        return sourceCardExpiryYear;
    }

    public void setSourceCardExpiryYear(String sourceCardExpiryYear) {
        this.sourceCardExpiryYear = sourceCardExpiryYear;
    }

    /**
     * The external name "source-card-holder" maps to a field with a "the" prefix; only the
     * annotation string decides what clients send.
     */
    @ARequestParameter(name = "source-card-holder", required = false, max = 128)
    public String getSourceCardHolder() {
        return theSourceCardHolder;
    }

    public void setSourceCardHolder(String aSourceCardHolder) {
        theSourceCardHolder = aSourceCardHolder;
    }

    /**
     * Declared digits-only even though the property is a Long, so the rule applies to the incoming
     * text before it becomes a number.
     */
    @ARequestParameter(name = "destination-card-ref-id", digitsonly = true)
    public Long getDestinationCardRefId() {
        return destinationCardRefId;
    }

    public void setDestinationCardRefId(Long destinationCardRefId) {
        this.destinationCardRefId = destinationCardRefId;
    }

    @ARequestParameter(name = "destination-card-number", digitsonly = true)
    public String getDestinationCardNumber() {
        return destinationCardNumber;
    }

    public void setDestinationCardNumber(String destinationCardNumber) {
        this.destinationCardNumber = destinationCardNumber;
    }

    /**
     * The external name includes "-ref-" but the property name does not, so a search for the
     * request parameter has to use the annotation string.
     */
    @ARequestParameter(name = "destination-receiver-card-ref-id", digitsonly = true)
    public Long getDestinationReceiverCardId() {
        return destinationReceiverCardId;
    }

    public void setDestinationReceiverCardId(Long destinationReceiverCardId) {
        this.destinationReceiverCardId = destinationReceiverCardId;
    }

    @Override
    @ARequestParameter(name = "amount", required = true, min = 0)
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @ARequestParameter(name = "currency", required = true, max = 3)
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @ARequestParameter(name = "cvv2", required = true, max = 4, min = 3, digitsonly = true)
    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    /**
     * The wire names in this class mix underscores ("order_desc") and hyphens
     * ("source-card-number"); changing any annotation name changes what callers must send.
     */
    @ARequestParameter(name = "order_desc", required = true)
    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    /**
     * The external name "redirect_url" fills customerSuccessUrl and is required here with max 128.
     */
    @ARequestParameter(name = "redirect_url", max = 128, required = true)
    public String getCustomerSuccessUrl() {
        return customerSuccessUrl;
    }

    public void setCustomerSuccessUrl(String customerSuccessUrl) {
        this.customerSuccessUrl = customerSuccessUrl;
    }

    @ARequestParameter(name = "ipaddress", max = 128, required = true)
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @ARequestParameter(name = "phone", max = 128, required = false)
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * No required flag is given for the address fields, so the annotation's default decides
     * whether they may be absent.
     */
    @ARequestParameter(name = "address1", max = 128)
    public String getAddress1()
    {
        return theAddress1;
    }

    public void setAddress1( String aAddress1 )
    {
        theAddress1 = aAddress1;
    }

    @ARequestParameter(name = "city", max = 128)
    public String getCity()
    {
        return theCity;
    }

    public void setCity( String aCity )
    {
        theCity = aCity;
    }

    /**
     * State is capped at 4 and country at 3, tighter than the 128 used for address1 and city.
     */
    @ARequestParameter(name = "state", max = 4)
    public String getState()
    {
        return theState;
    }

    public void setState( String aState )
    {
        theState = aState;
    }

    @ARequestParameter(name = "zip_code", max = 32)
    public String getZipCode()
    {
        return theZipCode;
    }

    public void setZipCode( String aZipCode )
    {
        theZipCode = aZipCode;
    }

    @ARequestParameter(name = "country", max = 3)
    public String getCountry()
    {
        return theCountry;
    }

    public void setCountry( String aCountry )
    {
        theCountry = aCountry;
    }
}
