/*
 * Request for the PAYMENTFORM operation that stores nothing itself. It overrides six address and
 * contact getters of AbstractPaymentFormRequest only to declare each optional with a maximum
 * length. Each override returns the inherited value.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

@ARequestOperation(RequestOperation.PAYMENTFORM)
public class PaymentFormRequest extends AbstractPaymentFormRequest implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    
    @ARequestParameter( name = "address1", required=false, max=128 )
    @Override
    public String getAddress1() {
	return super.getAddress1();
    }

    @ARequestParameter( name = "city", required=false, max=128 )
    @Override
    public String getCity() {
	return super.getCity();
    }

    /**
     * At most 4 characters, next to 3 for country and 32 for zip_code.
     */
    @ARequestParameter( name = "state", required=false, max=4 )
    @Override
    public String getState() {
	return super.getState();
    }

    @ARequestParameter( name = "zip_code", required=false, max=32 )
    @Override
    public String getZipCode() {
	return super.getZipCode();
    }

    @ARequestParameter( name = "country", required=false, max=3 )
    @Override
    public String getCountry() {
	return super.getCountry();
    }

    @ARequestParameter( name = "email", required=false, max=128 )
    @Override
    public String getEmail() {
	return super.getEmail();
    }


}
