/*
 * Repeat charge against a stored card, identified by login and cardrefid rather than by card
 * number, with an optional cvv2. Amount, order description, IP address and currency are declared
 * required. Merchant data, enumerated amounts and the redirect URL are optional. The setters store
 * values as given, and getAmountAsString hands the stored amount to an inherited formatter.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.math.BigDecimal;

@ARequestOperation(RequestOperation.REBILL)
public class RebillRequest extends AbstractRequestWithPreferredLanguage {

    private Long   theCardRefId;
    private String theOrderDescription;
    private String theCvv2;
    /**
     * BigDecimal keeps the exact decimal value; it stays null until setAmount runs, even though
     * amount is declared required.
     */
    private BigDecimal   theAmount;
    private String theLogin;
    private String theIpAddress;
    private String theCurrency;
	private String    theEnumerateAmounts;
	private String    theMerchantData;
	private String    theCustomerSuccessUrl;
    
    @ARequestParameter(name="login", required=true)
    public String getLogin() {
        return theLogin;
    }
    public void setLogin(String aLogin) {
        theLogin = aLogin;
    }

    @ARequestParameter(name="cardrefid", required=true)
    public Long getCardRefId() {
        return theCardRefId;
    }

    public void setCardRefId(Long aCardRefId) {
        theCardRefId = aCardRefId;
    }

    @ARequestParameter(name="cvv2", required=false)
    public String getCvv2() {
        return theCvv2;
    }
    public void setCvv2(String aCvv2) {
        theCvv2 = aCvv2;
    }

    @ARequestParameter(name = "amount", required = true)
    public BigDecimal getAmount() {
        return theAmount;
    }
    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    @ARequestParameter(name = "order_desc", required = true)
    public String getOrderDescription() {
        return theOrderDescription;
    }
    public void setOrderDescription(String aOrderDescription) {
        theOrderDescription = aOrderDescription;
    }

    @ARequestParameter(name = "merchant_data", required=false)
	public String getMerchantData() {
		return theMerchantData;
	}
    public void setMerchantData(String aMerchantData) {
		theMerchantData = aMerchantData;
	}
    
    /**
     * The field is the customer success URL, but it is declared under the name redirect_url,
     * limited to 128 characters.
     */
    @ARequestParameter(name = "redirect_url", max=128, required=false)
    public String getCustomerSuccessUrl() {
		return theCustomerSuccessUrl;
	}
    public void setCustomerSuccessUrl(String aCustomerSuccessUrl) {
		theCustomerSuccessUrl = aCustomerSuccessUrl;
	}
    
    /**
     * Declares 7 to 45 characters, as LoanRequest and QiwiInvoiceRequest do for the same name.
     */
    @ARequestParameter(name = "ipaddress", required = true, max=45, min=7)
    public String getIpAddress() {
		return theIpAddress;
	}
    public void setIpAddress(String aIpAddress) {
		theIpAddress = aIpAddress;
	}
    
    /**
     * At most 3 characters, so a code such as USD fits.
     */
    @ARequestParameter(name = "currency", required = true, max=3)
    public String getCurrency() {
		return theCurrency;
	}
    public void setCurrency(String aCurrency) {
		theCurrency = aCurrency;
	}
    
	/**
	 * Kept as raw text; nothing in this class parses it into amounts.
	 */
	@ARequestParameter(name = "enumerate_amounts", required = false)
    public String getEnumerateAmounts() {
		return theEnumerateAmounts;
	}
    public void setEnumerateAmounts(String aEnumerateAmounts) {
		theEnumerateAmounts = aEnumerateAmounts;
	}

	/**
	 * Passes the amount field and the multiplier straight to the superclass's
	 * formatAmountAsString, so the result, including for a null amount, is decided there.
	 */
	public String getAmountAsString(int mult){
    	return formatAmountAsString(theAmount, mult);
    }
   
    
    
}
