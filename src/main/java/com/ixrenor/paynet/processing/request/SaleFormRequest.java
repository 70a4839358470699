/*
 * Has the same base as AuthFormRequest and ChinaUnionPayRequest and declares no fields; only the
 * SALEFORM operation tag differs.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Sale through the gateway's hosted payment form.
 */
@ARequestOperation(RequestOperation.SALEFORM)
public class SaleFormRequest extends AbstractPaymentFormRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
