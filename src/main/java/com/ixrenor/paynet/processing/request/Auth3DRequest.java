/*
 * Declares no fields of its own; only the PREAUTH3D tag sets it apart from Sale3DRequest, which
 * has the same base.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Card preauthorization with a 3-D Secure redirect.
 */
@ARequestOperation(RequestOperation.PREAUTH3D)
public class Auth3DRequest extends Abstract3DPaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
