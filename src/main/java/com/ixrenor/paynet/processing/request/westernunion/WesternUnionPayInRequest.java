/*
 * Unlike CaptureRequest it does not use AbstractOrderRequestWithAmount, so it declares no amount;
 * the WESTERNUNION tag marks the operation.
 */
package com.ixrenor.paynet.processing.request.westernunion;

import com.ixrenor.paynet.processing.request.AbstractOrderRequest;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Pays in a money transfer order.
 */
@ARequestOperation(RequestOperation.WESTERNUNION)
public class WesternUnionPayInRequest extends AbstractOrderRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
