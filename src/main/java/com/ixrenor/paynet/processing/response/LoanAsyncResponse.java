/*
 * Async response that inherits the HTML body and cookies of its redirect parent. Its toString,
 * however, prints only the merchant and order ids with an "AsyncResponse{" prefix, leaving out the
 * HTML and cookies.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

public class LoanAsyncResponse extends AbstractHtmlRedirect implements Serializable {

    private static final long serialVersionUID = 1L;

    public LoanAsyncResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AsyncResponse{");
        sb.append(", theMerchantOrderId='").append(getMerchantOrderId()).append('\'');
        sb.append(", thePaynetOrderId=").append(getPaynetOrderId());
        sb.append('}');
        return sb.toString();
    }

}
