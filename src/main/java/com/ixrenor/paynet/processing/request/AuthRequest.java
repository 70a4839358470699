package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Card preauthorization; the amount is held until a capture or void.
 */
@ARequestOperation(RequestOperation.PREAUTH)
public class AuthRequest extends AbstractCreditCardPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
