/*
 * Order request that adds an optional amount, currency and merchant data to its parent. It also
 * turns the amount into an integer string for callers that pass a multiplier.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

public class AbstractOrderRequestWithAmount extends AbstractOrderRequest implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String             theMerchantData;
    private BigDecimal      theAmount;
    private String           theCurrency;

    public String getAmountAsString(int mult) {
        return formatAmountAsString(theAmount, mult);
    }

    /**
     * Optional here, and min=0 is its only bound.
     */
    @ARequestParameter(name = "amount", required = false, min=0)
    public BigDecimal getAmount() {
        return theAmount;
    }

    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    /**
     * Unlike in AbstractPaymentRequest, currency is optional here and carries only min=0, with no
     * max.
     */
    @ARequestParameter(name = "currency", required = false, min=0)
    public String getCurrency() {
        return theCurrency;
    }

    public void setCurrency(String aCurrency) {
        theCurrency = aCurrency;
    }

    @ARequestParameter(name = "merchant_data", required = false)
    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

}
