package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Captures a preauthorized order, in full or for the amount given.
 */
@ARequestOperation(RequestOperation.CAPTURE)
public class CaptureRequest extends AbstractOrderRequestWithAmount implements Serializable {

    private static final long serialVersionUID = 1L;

}
