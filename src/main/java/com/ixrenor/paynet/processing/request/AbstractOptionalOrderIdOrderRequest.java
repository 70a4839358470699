package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

/**
 * Order request whose order id may be left out, so the order is found by its client order id.
 */
public abstract class AbstractOptionalOrderIdOrderRequest extends AbstractOrderRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    @ARequestParameter(name = "orderid", required = false, min = 0)
    public Long getOrderId() {
        return super.getOrderId();
    }
}
