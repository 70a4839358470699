/*
 * Carries transport details about one incoming request: remote address and host, a serial UUID
 * that must be present, a numeric request id, whether the request came through a proxy, and the
 * request URL. All of it is set once in the constructor and exposed only through getters, with no
 * setters.
 */
package com.ixrenor.paynet.processing.request;

import java.io.Serializable;
import java.util.UUID;

public class RequestHeader implements Serializable {

    /**
     * A fixed version id keeps serialized headers readable across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    private final String theRequestUrl;
    private String     theRemoteAddr;
    private String     theRemoteHost;
    private UUID       theSerialNumber;
    private long       theRequestId;
    private final boolean    theProxyPassed;

    public RequestHeader(String aRemoteAddress, String aRemoteHost,
            UUID aSerialNumber, long aRequestId, boolean aProxyPassed, String aRequestUrl) {
        // Only the serial number is checked. A null here raises IllegalStateException, not
        // IllegalArgumentException, so callers that catch only the latter will miss it. Address,
        // host and URL may be null.
        if (aSerialNumber == null) {
            throw new IllegalStateException("Serial number is null");
        }
        theRemoteAddr = aRemoteAddress;
        theRemoteHost = aRemoteHost;
        theSerialNumber = aSerialNumber;
        theRequestId = aRequestId;
        theProxyPassed = aProxyPassed;
        theRequestUrl = aRequestUrl;
    }
    
    public String getRequestUrl() {
        return theRequestUrl;
    }

    public String getRemoteAddr() {
        return theRemoteAddr;
    }

    public String getRemoteHost() {
        return theRemoteHost;
    }

    public UUID getSerialNumber() {
        return theSerialNumber;
    }

    public long getRequestId() {
        return theRequestId;
    }

    public boolean getProxyPassed() {
        return theProxyPassed;
    }

}
