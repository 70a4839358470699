/*
 * Declares the parameters of the receiver request bound to the WESTERNUNION operation. Every card
 * getter is overridden only to restate its @ARequestParameter marker with required=false. As a
 * result, the printed name (up to 128), card number (digits only), CVV2 (3–4), expiry month (up to
 * 2) and expiry year (2–4) may all be omitted. Each override returns the parent's value unchanged,
 * so storage stays in the parent.
 */
package com.ixrenor.paynet.processing.request.westernunion;

import com.ixrenor.paynet.processing.request.AbstractCreditCardPaymentRequest;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

@ARequestOperation(RequestOperation.WESTERNUNION)
public class WesternUnionReceiverRequest extends AbstractCreditCardPaymentRequest implements Serializable{

    private String type;
    private static final long serialVersionUID = 1L;

    @Override
    @ARequestParameter(name = "card_printed_name", required = false, max = 128)
    public String getCardPrintedName() {
        return super.getCardPrintedName();
    }

    @Override
    @ARequestParameter(name = "credit_card_number", required = false, digitsonly = true)
    public String getCreditCardNumber() {
        return super.getCreditCardNumber();
    }

    @Override
    @ARequestParameter(name = "cvv2", required = false, max = 4, min = 3)
    public String getCvv2() {
        return super.getCvv2();
    }

    @Override
    @ARequestParameter(name = "expire_month", required = false, max = 2)
    public String getExpireMonth() {
        return super.getExpireMonth();
    }

    @Override
    @ARequestParameter(name = "expire_year", required = false, max = 4, min = 2)
    public String getExpireYear() {
        return super.getExpireYear();
    }

    @Override
    @ARequestParameter(name = "redirect_url", max = 128, required = false)
    public String getCustomerSuccessUrl() {
        return super.getCustomerSuccessUrl();
    }

    /**
     * min and max are both 2, so a supplied type must be exactly two characters, for example "AB";
     * omitting it is allowed because required is false.
     */
    @ARequestParameter(name = "type", required = false, max = 2, min = 2)
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
