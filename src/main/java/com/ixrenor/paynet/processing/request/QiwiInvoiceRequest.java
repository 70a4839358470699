/*
 * Invoice request for the DENGIONLINE_QIWI operation, built entirely from overrides of
 * AbstractPaymentRequest getters. The overrides only re-declare parameter rules: phone and control
 * are required, and the address, contact and IP fields are optional.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

@ARequestOperation(RequestOperation.DENGIONLINE_QIWI)
public class QiwiInvoiceRequest extends AbstractPaymentRequest {

	/**
	 * Phone must be 6 to 20 characters and all digits: an 11-digit number fits, while one written
	 * with a leading plus sign does not meet the digits-only rule.
	 */
	@ARequestParameter(name = "phone", required=true, min=6, max=20, digitsonly=true )
	@Override
	public String getPhone() {
		return super.getPhone();
	}

	@ARequestParameter(name = "country", required=false, max=3 )
	@Override
	public String getCountry() {
		return super.getCountry();
	}

	@ARequestParameter(name = "ipaddress", required=false, max=45, min=7)
	@Override
	public String getIpAddress() {
		return super.getIpAddress();
	}

	@ARequestParameter(name = "address1", required=false, max=128 )
	@Override
	public String getAddress1() {
		return super.getAddress1();
	}

	@ARequestParameter(name = "city", required=false, max=128 )
	@Override
	public String getCity() {
		return super.getCity();
	}

	@ARequestParameter(name = "zip_code", required=false, max=32 )
	@Override
	public String getZipCode() {
		return super.getZipCode();
	}

	@ARequestParameter(name = "email", required=false, max=128 )
	@Override
	public String getEmail() {
		return super.getEmail();
	}

	/**
	 * Required here and also accepted under the alias signature, whereas CreditCardFormRequest
	 * declares control optional with no alias.
	 */
	@ARequestParameter(name = "control", required=true, aliases={"signature"})
	@Override
	public String getControl() {
	    return super.getControl();
	}

    
	
}
