/*
 * Plain bean for the TRANSFER operation with three required values: destination card number, IP
 * address and phone. It extends no request base class, so it has no header, control or client
 * order id.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

@ARequestOperation(RequestOperation.TRANSFER)
public class RegisterTransferReceiverRequest implements Serializable {

    private String destinationCardNumber;
    private String ipAddress;
    private String phone;

    /**
     * Uses the hyphenated name destination-card-number, not the underscore form in
     * CreditCardFormRequest; digits only, with no length limit.
     */
    @ARequestParameter(name = "destination-card-number", required = true, digitsonly = true)
    public String getDestinationCardNumber() {
        return destinationCardNumber;
    }
    
    public void setDestinationCardNumber(String destinationCardNumber) {
        this.destinationCardNumber = destinationCardNumber;
    }
    
    /**
     * Allows up to 128 characters with no minimum, unlike the 7 to 45 declared for ipaddress
     * elsewhere.
     */
    @ARequestParameter(name = "ipaddress", required = true, max=128)
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @ARequestParameter(name = "phone", required = true, max = 128)
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
