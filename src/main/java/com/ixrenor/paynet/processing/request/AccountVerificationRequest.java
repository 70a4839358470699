/*
 * Card account verification request that keeps every card field required but makes amount,
 * currency and redirect_url optional. It binds the class to the ACCOUNT_VERIFICATION operation.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

@ARequestOperation(RequestOperation.ACCOUNT_VERIFICATION)
public class AccountVerificationRequest extends AbstractCreditCardPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With min and max both 0, any amount given is bounded to zero, and the amount may also be
     * left out.
     */
    @Override
    @ARequestParameter(name = "amount", required = false, min = 0, max = 0)
    public BigDecimal getAmount() {
        return super.getAmount();
    }

    /**
     * Keeps the parent's max 3 but drops the required flag.
     */
    @Override
    @ARequestParameter(name = "currency", required = false, max = 3)
    public String getCurrency() {
        return super.getCurrency();
    }

    @Override
    @ARequestParameter(name = "redirect_url", max=128, required = false)
    public String getCustomerSuccessUrl() {
        return super.getCustomerSuccessUrl();
    }

}
