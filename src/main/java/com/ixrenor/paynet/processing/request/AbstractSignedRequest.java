package com.ixrenor.paynet.processing.request;

import java.io.Serializable;

/**
 * Base for requests the merchant signs with the control value of AbstractRequest.
 */
public abstract class AbstractSignedRequest extends AbstractRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
