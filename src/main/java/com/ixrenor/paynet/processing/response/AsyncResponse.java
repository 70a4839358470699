/*
 * Serializable async response. Its toString prints only the merchant order id and the value of
 * getPaynetOrderId, both read through the parent's getters, and it does not include
 * super.toString.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

public class AsyncResponse extends AbstractAsyncResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public AsyncResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    @Override
    public String toString() {
        // Output begins "AsyncResponse{, theMerchantOrderId='" because each field is appended with
        // a leading comma.
        final StringBuilder sb = new StringBuilder("AsyncResponse{");
        sb.append(", theMerchantOrderId='").append(getMerchantOrderId()).append('\'');
        sb.append(", thePaynetOrderId=").append(getPaynetOrderId());
        sb.append('}');
        return sb.toString();
    }

}
