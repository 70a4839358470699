/*
 * Adds nothing to AbstractPaymentFormRequest; only the PREAUTHFORM operation tag sets it apart
 * from SaleFormRequest and ChinaUnionPayRequest.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Preauthorization through the gateway's hosted payment form.
 */
@ARequestOperation(RequestOperation.PREAUTHFORM)
public class AuthFormRequest extends AbstractPaymentFormRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
