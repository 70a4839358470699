/*
 * Serializable async response that adds an address string to the parent's order ids; it is built
 * from the request serial number alone, with the address set afterwards.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

public class BitcoinAsyncResponse extends AbstractAsyncResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public BitcoinAsyncResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    private String theBitcoinAddress;

    public String getBitcoinAddress() {
        return theBitcoinAddress;
    }

    public void setBitcoinAddress(String aBitcoinAddress) {
        theBitcoinAddress = aBitcoinAddress;
    }

    @Override
    public String toString() {
        // Uses the same "AsyncResponse{" prefix and layout as AsyncResponse, plus the address, and
        // does not call super.toString.
        return "AsyncResponse{"
                + ", theMerchantOrderId='" + getMerchantOrderId() + '\''
                + ", thePaynetOrderId=" + getPaynetOrderId()
                + ", theBitcoinAddress=" + theBitcoinAddress
                + '}';
    }
}
