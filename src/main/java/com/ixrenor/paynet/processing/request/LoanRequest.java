/*
 * Adds no state of its own. It overrides getters inherited from AbstractPaymentRequest to
 * re-declare their parameters for the VDOLG_LOAN operation. First name, last name and phone become
 * required, while address, email and IP address stay optional. Each override returns the
 * superclass value unchanged.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

@ARequestOperation(RequestOperation.VDOLG_LOAN)
public class LoanRequest extends AbstractPaymentRequest {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Required here, unlike the optional first and last name in CreditCardFormRequest.
	 */
	@ARequestParameter(name = "first_name", required = true, max = 128)
	@Override
	public String getFirstname() {
	    return super.getFirstname();
	}

	@ARequestParameter(name = "last_name", required = true, max = 128)
	@Override
	public String getLastname() {
	    return super.getLastname();
	}

	@ARequestParameter(name = "address1", required = false, max = 128)
	@Override
	public String getAddress1() {
	    return super.getAddress1();
	}

	@ARequestParameter(name = "city", required = false, max = 128)
	@Override
	public String getCity() {
	    return super.getCity();
	}

	@ARequestParameter(name= "zip_code", required=false, max = 32)
	@Override
	public String getZipCode() {
	    return super.getZipCode();
	}

	@ARequestParameter(name = "country", required=false, max=3)
	@Override
	public String getCountry() {
	    return super.getCountry();
	}

	/**
	 * Both min and max are 10, so only a value of exactly 10 characters meets the bounds; no
	 * digits-only flag is set.
	 */
	@ARequestParameter(name = "phone", required = true, max = 10, min = 10)
	@Override
	public String getPhone() {
	    return super.getPhone();
	}	

    @ARequestParameter(name = "email", required = false, max = 128)
    @Override
	public String getEmail() {
        return super.getEmail();
    }

    @ARequestParameter(name = "ipaddress", required = false, max=45, min=7)
    @Override
	public String getIpAddress() {
	    return super.getIpAddress();
	}
}
