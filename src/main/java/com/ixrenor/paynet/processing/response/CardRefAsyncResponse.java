/*
 * Serializable async response returning a unique card reference id and a rebill id. Both are boxed
 * Long values that stay null until set. It extends AbstractResponse directly and defines no
 * toString of its own.
 */
package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

public class CardRefAsyncResponse extends AbstractResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long theUniqueCardRefId;
    private Long theRebillId;

    public Long getUniqueCardRefId() {
        return theUniqueCardRefId;
    }

    public void setUniqueCardRefId(Long aUniqueCardRefId) {
        theUniqueCardRefId = aUniqueCardRefId;
    }

    public Long getRebillId() {
        return theRebillId;
    }

    public void setRebillId(Long aRebillId) {
        theRebillId = aRebillId;
    }

    public CardRefAsyncResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }
}
