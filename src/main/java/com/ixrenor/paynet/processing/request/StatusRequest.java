/*
 * Adds one optional parameter to the STATUS request: the serial number of an earlier request to
 * look up, read as a UUID. Everything else comes from AbstractOptionalOrderIdOrderRequest.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.util.UUID;

@ARequestOperation(RequestOperation.STATUS)
public class StatusRequest extends AbstractOptionalOrderIdOrderRequest
        implements Serializable {

    private static final long serialVersionUID = 1L;

    private UUID theByRequestSerial;

    /**
     * A canonical UUID string has 36 characters, which fits within the limit of 40.
     */
    @ARequestParameter(name = "by-request-sn", required = false, max = 40)
    public UUID getByRequestSerial() {
        return theByRequestSerial;
    }

    public void setByRequestSerial(UUID aByRequestSerial) {
        theByRequestSerial = aByRequestSerial;
    }

}
