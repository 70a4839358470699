package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * China UnionPay sale; the customer pays on the gateway's page.
 */
@ARequestOperation(RequestOperation.CHINAUNIONPAY)
public class ChinaUnionPayRequest extends AbstractPaymentFormRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
