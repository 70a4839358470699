package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Transfer form on which the customer chooses the payment tool.
 */
@ARequestOperation(RequestOperation.TRANSFER_MULTI_PAYMENT_TOOL_FORM)
public class TransferMultiPaymentToolFormRequest extends AbstractMultiPaymentToolFormRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
