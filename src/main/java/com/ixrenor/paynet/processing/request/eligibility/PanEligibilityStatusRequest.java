package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.AbstractClientRefRequest;

import java.io.Serializable;

/**
 * Status of a PAN eligibility order, found by client order id, gateway order id, or both.
 */
public class PanEligibilityStatusRequest extends AbstractClientRefRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
