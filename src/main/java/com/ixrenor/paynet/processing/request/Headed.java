package com.ixrenor.paynet.processing.request;

import java.io.Serializable;

/**
 * Holds the transport header of the request it belongs to.
 */
public abstract class Headed implements Serializable {

    private static final long serialVersionUID = 1L;

    private RequestHeader theHeader;

    public RequestHeader getHeader() {
        return theHeader;
    }

    public void setHeader(RequestHeader aHeader) {
        theHeader = aHeader;
    }
}
