/*
 * Adds no fields to AbstractPaymentRequest; the CASH operation tag is its only difference from
 * that base.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Cash payment.
 */
@ARequestOperation(RequestOperation.CASH)
public class CashSaleRequest extends AbstractPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
