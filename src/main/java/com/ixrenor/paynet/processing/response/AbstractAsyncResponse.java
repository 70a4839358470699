package com.ixrenor.paynet.processing.response;

import java.util.UUID;

/**
 * Answer to a call the gateway goes on processing: the merchant's and the gateway's order ids, by
 * which the status is asked later.
 */
public abstract class AbstractAsyncResponse extends AbstractResponse {

    private static final long serialVersionUID = 1L;

    private String theMerchantOrderId;
    private long thePaynetOrderId;

    public AbstractAsyncResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    public String getMerchantOrderId() {
        return theMerchantOrderId;
    }

    public void setMerchantOrderId(String aMerchantOrderId) {
        theMerchantOrderId = aMerchantOrderId;
    }

    public long getPaynetOrderId() {
        return thePaynetOrderId;
    }

    public void setPaynetOrderId(long aPaynetOrderId) {
        thePaynetOrderId = aPaynetOrderId;
    }
}
