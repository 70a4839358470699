package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Account verification answered with the final status in the same call.
 */
@ARequestOperation(RequestOperation.SYNC_ACCOUNT_VERIFICATION)
public class SyncAccountVerificationRequest extends AbstractCreditCardPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
