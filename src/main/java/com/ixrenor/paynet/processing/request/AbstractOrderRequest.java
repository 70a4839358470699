/*
 * Holds the merchant login and the order id as bean properties. Their getters carry
 * ARequestParameter, which names them login and orderid, marks both as required and sets a minimum
 * of 0 for orderid.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

/**
 * Base for calls on an existing order: the merchant login and the gateway order id.
 */
public abstract class AbstractOrderRequest extends AbstractSignedRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String theLogin;
    private Long theOrderId;

    @ARequestParameter(name = "login", required = true)
    public String getLogin() {
        return theLogin;
    }

    public void setLogin(String aLogin) {
        theLogin = aLogin;
    }

    /**
     * The annotation sits on the getter, so AbstractOptionalOrderIdOrderRequest can override this
     * getter to make orderid optional.
     */
    @ARequestParameter(name = "orderid", required = true, min = 0)
    public Long getOrderId() {
        return theOrderId;
    }

    public void setOrderId(Long aOrderId) {
        theOrderId = aOrderId;
    }
}
