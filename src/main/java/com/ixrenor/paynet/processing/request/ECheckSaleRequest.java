/*
 * Adds the bank-account fields of an electronic check sale to AbstractPaymentRequest under the
 * ECHECK operation. Routing and account numbers are declared required and digits only; check
 * number, bank name and check date are optional. The setters store values as given.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.util.Date;

@ARequestOperation(RequestOperation.ECHECK)
public class ECheckSaleRequest extends AbstractPaymentRequest {

    private String  theRoutingNumber;
    private String  theAccountNumber;
    private String  theCheckNumber;
	private String  theBankName;
	private Date theCheckDate;
	
    /**
     * At most 9 digits; kept as a String, so leading zeros survive that a numeric type would drop.
     */
    @ARequestParameter(name="routing_number", required=true, max=9, digitsonly=true)
    public String getRoutingNumber() {
        return theRoutingNumber;
    }
    public void setRoutingNumber(String aRoutingNumber) {
        theRoutingNumber = aRoutingNumber;
    }

    /**
     * Up to 17 digits, also held as text for the same reason.
     */
    @ARequestParameter(name = "account_number", required = true, max = 17, digitsonly = true)
    public String getAccountNumber() {
        return theAccountNumber;
    }
    public void setAccountNumber(String aAccountNumber) {
        theAccountNumber = aAccountNumber;
    }

    @ARequestParameter(name = "check_number", required = false, max = 22, digitsonly = true)
    public String getCheckNumber() {
        return theCheckNumber;
    }
    public void setCheckNumber(String aCheckNumber) {
        theCheckNumber = aCheckNumber;
    }

    @ARequestParameter(name = "bank_name", required = false, max = 128)
    public String getBankName() {
        return theBankName;
    }
    public void setBankName(String aBankName) {
        theBankName = aBankName;
    }

    /**
     * Held as java.util.Date, not text; stays null when check_date is absent.
     */
    @ARequestParameter(name = "check_date", required = false, max = 12)
    public Date getCheckDate() {
        return theCheckDate;
    }
    public void setCheckDate(Date aCheckDate) {
        theCheckDate = aCheckDate;
    }

	
}
