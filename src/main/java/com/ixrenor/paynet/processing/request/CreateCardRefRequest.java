/*
 * Extends the order request with three optional rebill settings for the CARDREF operation, each
 * bound to its own rebill_ parameter.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

@ARequestOperation(RequestOperation.CARDREF)
public class CreateCardRefRequest extends AbstractOrderRequest {

    private String theRebillData;

    private String theRebillInterval;

    /**
     * Uses Long rather than long, so an absent rebill_count stays null instead of reading as zero.
     */
    private Long theRebillCount;

    /**
     * The fixed UID keeps the serialized form stable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    @ARequestParameter(name = "rebill_count", required = false)
    public Long getRebillCount() {
        return theRebillCount;
    }

    public void setRebillCount(Long aRebillCount) {
        theRebillCount = aRebillCount;
    }

    /**
     * Interval and data are kept as raw strings, and nothing here parses them or checks them
     * against rebill_count.
     */
    @ARequestParameter(name = "rebill_interval", required = false)
    public String getRebillInterval() {
        return theRebillInterval;
    }

    public void setRebillInterval(String aRebillInterval) {
        theRebillInterval = aRebillInterval;
    }

    @ARequestParameter(name = "rebill_data", required = false)
    public String getRebillData() {
        return theRebillData;
    }

    public void setRebillData(String aRebillData) {
        theRebillData = aRebillData;
    }
}
