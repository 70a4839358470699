/*
 * Card payment request where card data may be absent: each card getter is declared again with
 * required = false, while redirect_url stays required.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

public abstract class AbstractPaymentFormRequest extends AbstractCreditCardPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    @ARequestParameter(name = "card_printed_name", required = false, max = 128)
    public String getCardPrintedName() {
        return super.getCardPrintedName();
    }

    /**
     * Besides becoming optional, the card number loses the max 19 bound of the parent annotation,
     * and digitsonly is kept.
     */
    @Override
    @ARequestParameter(name = "credit_card_number", required = false, digitsonly = true)
    public String getCreditCardNumber() {
        return super.getCreditCardNumber();
    }

    /**
     * CVV2 keeps its min 3 and max 4 bounds but becomes optional.
     */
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

    /**
     * Restated with the same values as the parent, so redirect_url remains required for form
     * requests.
     */
    @Override
    @ARequestParameter(name = "redirect_url", max=128, required = true)
    public String getCustomerSuccessUrl() {
        return super.getCustomerSuccessUrl();
    }
    
}
