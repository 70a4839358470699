package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

/**
 * Base of every answer: the serial number of the request it answers.
 */
public abstract class AbstractResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private final UUID theRequestSerialNumber;

    public AbstractResponse(UUID aRequestSerialNumber) {
        theRequestSerialNumber = aRequestSerialNumber;
    }

    public UUID getRequestSerialNumber() {
        return theRequestSerialNumber;
    }
}
