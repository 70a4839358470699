package com.ixrenor.paynet.processing.response;

import java.io.Serializable;

/**
 * Outcome of a payment form submission, attached to its PaymentFormRedirect.
 */
public class PaymentFormResult implements Serializable {

    private static final long serialVersionUID = 1L;

}
