/*
 * Signed request base that refers to an existing order through two parameters, paynet-order-id and
 * client-order-id, and neither one is marked required.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

public abstract class AbstractClientRefRequest extends AbstractSignedRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long        theOrderId;
    private String      theClientOrderId;

    /**
     * Restated so that the value travels under the name client-order-id and is optional, while the
     * inherited client_orderid declaration is required.
     */
    @Override
    @ARequestParameter(name = "client-order-id", max=128, required = false)
    public String getClientOrderId() {
        return theClientOrderId;
    }

    @Override
    public void setClientOrderId(String aClientOrderId) {
        theClientOrderId = aClientOrderId;
    }

    /**
     * Boxed Long, so an absent id stays null.
     */
    @ARequestParameter(name = "paynet-order-id", required = false)
    public Long getOrderId() {
        return theOrderId;
    }

    public void setOrderId(Long aPaynetOrderId) {
        theOrderId = aPaynetOrderId;
    }
}
