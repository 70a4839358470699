/*
 * Carries a bitcoin sale request bound to the BITCOIN operation and inherits preferred-language
 * handling from its parent. The order description, amount and email are marked required, merchant
 * data is optional, and getAmountAsString reuses the inherited formatter.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.math.BigDecimal;

@ARequestOperation(RequestOperation.BITCOIN)
public class BitcoinSaleRequest extends AbstractRequestWithPreferredLanguage {

    private String theMerchantData;

    private String theEmail;

    private String theOrderDescription;

    private BigDecimal theAmount;

    /**
     * The caller supplies the multiplier, so the same stored amount can be rendered at different
     * scales.
     */
    public String getAmountAsString(int mult) {
        return formatAmountAsString(theAmount, mult);
    }

    @ARequestParameter(name = "order_desc", required = true)
    public String getOrderDescription() {
        return theOrderDescription;
    }

    public void setOrderDescription(String aOrderDescription) {
        theOrderDescription = aOrderDescription;
    }

    /**
     * min = 0 is the only bound set on the amount; no upper bound is declared.
     */
    @ARequestParameter(name = "amount", required = true, min = 0)
    public BigDecimal getAmount() {
        return theAmount;
    }

    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    @ARequestParameter(name = "email", required = true, max = 128)
    public String getEmail() {
        return theEmail;
    }

    public void setEmail(String aEmail) {
        theEmail = aEmail;
    }

    @ARequestParameter(name = "merchant_data", required = false)
    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

}
