/*
 * Shares AbstractCreditCardPaymentRequest with AuthRequest and SyncAccountVerificationRequest;
 * only the SALE operation tag differs.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Card sale.
 */
@ARequestOperation(RequestOperation.SALE)
public class SaleRequest extends AbstractCreditCardPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
