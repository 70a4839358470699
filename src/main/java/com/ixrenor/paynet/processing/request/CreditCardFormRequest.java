/*
 * Holds the fields of a card payment form as a mutable bean. Each property has a getter carrying
 * an ARequestParameter annotation and a setter that stores the value unchecked. The annotation
 * gives the external name, whether the value is required, and limits such as length or digits
 * only. Nothing in this class enforces those limits. Control and client order id are stored in
 * AbstractRequest; this class overrides their getters only to attach annotations. The amount
 * getter satisfies IHasAmount.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreditCardFormRequest extends AbstractRequest implements IHasAmount, Serializable {

	/**
	 * Fixed at 1, so adding or removing fields keeps the same version id; older serialized
	 * instances still deserialize, with absent fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;


    /**
     * Backs the deprecated cookie_pn3_error parameter.
     */
    private String               theError;
	
    private String theCustomerCSID;
    private String theCustomerBirthDate;
    private String theCustomerAcceptLanguage;

    /**
     * BigDecimal keeps exact decimal digits, so an amount like 10.05 is not rounded; null until
     * set.
     */
    private BigDecimal theAmount;
	private String theReceiverAlias;
	private String theReceiverSubscriberType;
	private String theReceiverSubscriberId;
	private String theSenderAlias;
	private String theSenderSubscriberType;
	private String theSenderSubscriberId;

	
	private String theCSRFToken;
	
    private String theCustomerScreenSize;
    private String theCustomerLocalTime;
    private String theCustomerUserAgent;
    
    private String theVTLogin;
    private String theLastname;
    private String theFirstname;
    private String theEmail;
    private String thePhone;
    private String theCountry;
    private String theZipCode;
    private String theState;
    private String theCity;
    private String theAddress1;

	private String  theDestinationCardNumber;

	/**
	 * Exposed under the parameter name moto_type.
	 */
	private Integer theBankTransactionType;
    private String  theCancel;
    private String  theSubmit;
    private String  theCardPrintedName;
    private String  theRedirectUrl;
    /**
     * Wrapper type, so an absent expiry year stays null rather than becoming 0.
     */
    private Integer theExpiryYear;
    private Integer theExpiryMonth;
    private String  theCvv2;
    private String  theCreditCardNumber;
    /**
     * Primitive long, so an order id that was never set reads as 0, not null, although orderid is
     * the only parameter here marked required=true.
     */
    private long    theOrderId;


    /**
     * Override exists only to attach the annotation; the value is held by the superclass.
     */
    @ARequestParameter(name = "control", required = false)
    @Override
    public String getControl() {
        return super.getControl();
    }

    @ARequestParameter(name = "orderid", required = true)
    public long getOrderId() {
        return theOrderId;
    }
    public void setOrderId(long aOrderId) {
        theOrderId = aOrderId;
    }

    /**
     * Same delegation as control: client_orderid is declared optional with at most 128 characters.
     */
    @ARequestParameter(name = "client_orderid", max=128, required = false )
    @Override
    public String getClientOrderId() {
        return super.getClientOrderId();
    }

    /**
     * Declared digits only with at most 19 characters: a 16-digit number fits, while the same
     * number written with spaces breaks the digits-only rule.
     */
    @ARequestParameter(name = "credit_card_number", required=false, max=19, digitsonly=true)
    public String getCreditCardNumber() {
        return theCreditCardNumber;
    }
    public void setCreditCardNumber(String aCreditCardNumber) {
        theCreditCardNumber = aCreditCardNumber;
    }

    /**
     * Digits only like credit_card_number, but with no maximum length declared.
     */
    @ARequestParameter(name = "destination_card_number", required=false, digitsonly=true)
    public String getDestinationCardNumber() {
        return theDestinationCardNumber;
    }
    public void setDestinationCardNumber(String aDestinationCardNumber) {
        theDestinationCardNumber = aDestinationCardNumber;
    }

    /**
     * No length or digits rule is declared; kept as a String, so a leading zero, as in 012, is
     * preserved.
     */
    @ARequestParameter(name = "cvv2", required=false)
    public String getCvv2() {
        return theCvv2;
    }
    public void setCvv2(String aCvv2) {
        theCvv2 = aCvv2;
    }

    @ARequestParameter(name = "cardholder", required = false)
    public String getCardPrintedName() {
        return theCardPrintedName;
    }
    public void setCardPrintedName(String aCardPrintedName) {
        theCardPrintedName = aCardPrintedName;
    }

    /**
     * No range is declared, so any Integer or null can be stored, including values outside 1 to
     * 12.
     */
    @ARequestParameter(name = "expire_month", required = false)
    public Integer getExpiryMonth() {
        return theExpiryMonth;
    }
    public void setExpiryMonth(Integer aExpiryMonth) {
        theExpiryMonth = aExpiryMonth;
    }

    @ARequestParameter(name = "expire_year", required = false)
    public Integer getExpiryYear() {
        return theExpiryYear;
    }
    public void setExpiryYear(Integer aExpiryYear) {
        theExpiryYear = aExpiryYear;
    }
    
    /**
     * Has no parameter annotation, so no name or limits are declared for the redirect URL.
     */
    public String getRedirectUrl() {
		return theRedirectUrl;
	}
    public void setRedirectUrl(String aRedirectUrl) {
		theRedirectUrl = aRedirectUrl;
	}

    @ARequestParameter(name = "submit", required = false)
    public String getSubmit() {
        return theSubmit;
    }
    public void setSubmit(String aSubmit) {
        theSubmit = aSubmit;
    }

    /**
     * The annotation sets no required flag, so this parameter gets the annotation's default.
     */
    @Deprecated
    @ARequestParameter(name = "cookie_pn3_error")
    public String getError() {
        return theError;
    }
    public void setError(String aError) {
        theError = aError;
    }

    @ARequestParameter(name = "cancel", required=false)
    public String getCancel() {
        return theCancel;
    }
    public void setCancel(String aCancel) {
        theCancel = aCancel;
    }

    @ARequestParameter(name = "moto_type", required=false)
    public Integer getBankTransactionType() {
        return theBankTransactionType;
    }
    public void setBankTransactionType(Integer aBankTransactionType) {
        theBankTransactionType = aBankTransactionType;
    }


    /**
     * The address and contact getters from here to email declare only maximum lengths and leave
     * required at the annotation's default.
     */
    @ARequestParameter(name = "address1", max=128)
    public String getAddress1() {
        return theAddress1;
    }
    public void setAddress1(String aAddress1) {
        theAddress1 = aAddress1;
    }

    @ARequestParameter(name = "city", max=128)
    public String getCity() {
        return theCity;
    }
    public void setCity(String aCity) {
        theCity = aCity;
    }

    /**
     * Limited to 4 characters, while country below allows 3, so a three-letter country code fits
     * but a full country name does not.
     */
    @ARequestParameter(name = "state", max=4)
    public String getState() {
        return theState;
    }
    public void setState(String aState) {
        theState = aState;
    }

    @ARequestParameter(name = "zip_code", max=32)
    public String getZipCode() {
        return theZipCode;
    }
    public void setZipCode(String aZipCode) {
        theZipCode = aZipCode;
    }

    @ARequestParameter(name = "country", max=3)
    public String getCountry() {
        return theCountry;
    }
    public void setCountry(String aCountry) {
        theCountry = aCountry;
    }

    @ARequestParameter(name = "phone", max=128)
    public String getPhone() {
        return thePhone;
    }
    public void setPhone(String aPhone) {
        thePhone = aPhone;
    }

    @ARequestParameter(name= "email", max=128)
    public String getEmail() {
        return theEmail;
    }
    public void setEmail(String aEmail) {
        theEmail = aEmail;
    }

    @ARequestParameter(name = "first_name", required = false, max=128)
    public String getFirstname() {
        return theFirstname;
    }
    public void setFirstname(String aFirstname) {
        theFirstname = aFirstname;
    }

    @ARequestParameter(name= "last_name", required=false, max=128)
    public String getLastname() {
        return theLastname;
    }
    public void setLastname(String aLastname) {
        theLastname = aLastname;
    }

    /**
     * Optional, taken under the cookie_vt_login name.
     */
    @ARequestParameter(name="cookie_vt_login", required=false, max=128)
    public String getVTLogin() {
        return theVTLogin;
    }
    public void setVTLogin(String aVTLogin) {
        theVTLogin = aVTLogin;
    }

    /**
     * The customer_* values are kept as raw text; user agent allows 512 characters, local time 128
     * and screen size 32.
     */
    @ARequestParameter(name = "customer_user_agent", max=512, required=false)
    public String getCustomerUserAgent() {
        return theCustomerUserAgent;
    }
    public void setCustomerUserAgent(String aCustomerUserAgent) {
        theCustomerUserAgent = aCustomerUserAgent;
    }

    @ARequestParameter(name = "customer_localtime", max=128, required=false)
    public String getCustomerLocalTime() {
        return theCustomerLocalTime;
    }
    public void setCustomerLocalTime(String aCustomerLocalTime) {
        theCustomerLocalTime = aCustomerLocalTime;
    }

    @ARequestParameter(name = "customer_screen_size", max=32, required=false)
    public String getCustomerScreenSize() {
		return theCustomerScreenSize;
	}
    public void setCustomerScreenSize(String aCustomerScreenSize) {
		theCustomerScreenSize = aCustomerScreenSize;
	}

    /**
     * Like the redirect URL, the CSRF token carries no parameter annotation.
     */
    public String getCSRFToken() {
		return theCSRFToken;
	}
    public void setCSRFToken(String aCSRFToken) {
		theCSRFToken = aCSRFToken;
	}

	/**
	 * Sender and receiver ids allow 99 characters; their types and aliases allow 20.
	 */
	@ARequestParameter(name = "sender_subscriber_id", max=99, required = false)
	public String getSenderSubscriberId() {
		return theSenderSubscriberId;
	}
	public void setSenderSubscriberId(String aSenderSubscriberId) {
		theSenderSubscriberId = aSenderSubscriberId;
	}

	@ARequestParameter(name = "sender_subscriber_type", max=20, required = false)
	public String getSenderSubscriberType() {
		return theSenderSubscriberType;
	}
	public void setSenderSubscriberType(String aSenderSubscriberType) {
		theSenderSubscriberType = aSenderSubscriberType;
	}

	@ARequestParameter(name = "sender_alias", max=20, required = false)
	public String getSenderAlias() {
		return theSenderAlias;
	}
	public void setSenderAlias(String aSenderAlias) {
		theSenderAlias = aSenderAlias;
	}

	@ARequestParameter(name = "receiver_subscriber_id", max=99, required = false)
	public String getReceiverSubscriberId() {
		return theReceiverSubscriberId;
	}
	public void setReceiverSubscriberId(String aReceiverSubscriberId) {
		theReceiverSubscriberId = aReceiverSubscriberId;
	}

	@ARequestParameter(name = "receiver_subscriber_type", max=20, required = false)
	public String getReceiverSubscriberType() {
		return theReceiverSubscriberType;
	}
	public void setReceiverSubscriberType(String aReceiverSubscriberType) {
		theReceiverSubscriberType = aReceiverSubscriberType;
	}

	@ARequestParameter(name = "receiver_alias", max=20, required = false)
	public String getReceiverAlias() {
		return theReceiverAlias;
	}
	public void setReceiverAlias(String aReceiverAlias) {
		theReceiverAlias = aReceiverAlias;
	}

	/**
	 * Declared optional, so callers reaching this through IHasAmount can get null when
	 * order_amount was absent.
	 */
	@ARequestParameter(name = "order_amount", required = false)
    @Override
	public BigDecimal getAmount() {
		return theAmount;
	}
	public void setAmount(BigDecimal aAmount) {
		theAmount = aAmount;
	}

    @ARequestParameter(name = "customer_accept_language", max=128, required = false)
    public String getCustomerAcceptLanguage() {
		return theCustomerAcceptLanguage;
	}
	public void setCustomerAcceptLanguage(String aCustomerAcceptLanguage) {
		theCustomerAcceptLanguage = aCustomerAcceptLanguage;
	}

    @ARequestParameter(name = "customer_birth_date", max=30, required = false)
    public String getCustomerBirthDate() {
		return theCustomerBirthDate;
	}
	public void setCustomerBirthDate(String aCustomerBirthDate) {
		theCustomerBirthDate = aCustomerBirthDate;
	}

	/**
	 * Also declared under the alias csid, with up to 1024 characters, the longest limit in this
	 * class.
	 */
	@ARequestParameter(name = "customer_csid", max=1024, required = false, aliases = {"csid"})
	public String getCustomerCSID() {
		return theCustomerCSID;
	}
	public void setCustomerCSID(String aCustomerCSID) {
		theCustomerCSID = aCustomerCSID;
	}

    
}
