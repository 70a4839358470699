package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.AbstractSignedRequest;

import java.io.Serializable;

/**
 * Base for the embedded PAN eligibility checks; the subclasses add the card fields of their side.
 */
public abstract class AbstractPanEligibilityRequest extends AbstractSignedRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
