/*
 * Card payment base that adds the card number, printed name and expiry to the CVV2 and payer
 * fields of its parents, and exposes the number through IHasCardData. Every card field is required
 * here, and subclasses relax these rules by overriding a getter with a different annotation.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

public abstract class AbstractCreditCardPaymentRequest extends AbstractPaymentRequestWithCvv2 implements IHasCardData { 
 
    private String theExpireYear;
    private String theExpireMonth;
    private String theCreditCardNumber;
    private String theCardPrintedName;

    /**
     * Annotated digitsonly with max 19. AbstractPaymentFormRequest drops both the max and the
     * required flag.
     */
    @ARequestParameter(name = "credit_card_number", required = true, max=19, digitsonly = true)
    public String getCreditCardNumber() {
        return theCreditCardNumber;
    }

    public void setCreditCardNumber(String aCreditCardNumber) {
        theCreditCardNumber = aCreditCardNumber;
    }

    @Override
    @ARequestParameter(name = "card_printed_name", required = true, max = 128)
    public String getCardPrintedName() {
        return theCardPrintedName;
    }

    public void setCardPrintedName(String aCardPrintedName) {
        theCardPrintedName = aCardPrintedName;
    }

    @Override
    @ARequestParameter(name = "expire_month", required = true, max = 2)
    public String getExpireMonth() {
        return theExpireMonth;
    }

    public void setExpireMonth(String aExpireMonth) {
        theExpireMonth = aExpireMonth;
    }

    /**
     * This is the only card field with both bounds, min 2 and max 4.
     */
    @Override
    @ARequestParameter(name = "expire_year", required = true, max = 4, min=2)
    public String getExpireYear() {
        return theExpireYear;
    }

    public void setExpireYear(String aExpireYear) {
        theExpireYear = aExpireYear;
    }

    /**
     * Calls the overridable getter rather than reading the field, so any subclass override of
     * getCreditCardNumber also changes what getCardNumber returns.
     */
    @Override
    public String getCardNumber() {
        return getCreditCardNumber();
    }
}
