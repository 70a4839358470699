/*
 * Asynchronous response that carries an SMS text and a short phone number next to the order ids
 * kept by its base class.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

public class SmsAsyncResponse extends AbstractAsyncResponse implements Serializable {

    public SmsAsyncResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    public String getSmsText() {
        return theSmsText;
    }

    public void setSmsText(String aSmsText) {
        theSmsText = aSmsText;
    }

    public String getSmsShortPhone() {
        return theSmsShortPhone;
    }

    public void setSmsShortPhone(String aSmsShortPhone) {
        theSmsShortPhone = aSmsShortPhone;
    }


    private static final long serialVersionUID = 1L;

    private String theSmsText;

    private String theSmsShortPhone;

    /**
     * Unlike the eligibility response, this prints its own SMS fields as well as the inherited
     * merchant and Paynet order ids, and puts no quotes around the SMS values.
     */
    @Override
    public String toString() {
        return "AsyncResponse{" +
                ", theMerchantOrderId='" + getMerchantOrderId() + '\'' +
                ", thePaynetOrderId=" + getPaynetOrderId() +
                ", theSmsText=" + theSmsText +
                ", theSmsShortPhone=" + theSmsShortPhone +
                '}';
    }


}
