/*
 * Carries the receiving-side card for a PAN eligibility check on top of the shared eligibility
 * request base. Its class annotation tags it with the PAN_ELIGIBILITY_RECEIVE operation.
 */
package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

@ARequestOperation(RequestOperation.PAN_ELIGIBILITY_RECEIVE)
public class PanReceiveEligibilityRequest extends AbstractPanEligibilityRequest implements Serializable {
    /**
     * The card number and reference id are annotated with a name only, with no required,
     * digitsonly or max setting, unlike the 19-digit limit in the form data.
     */
    private String receivingCardNumber;
    private Long receivingCardRefId;

    @ARequestParameter(name = "receiving-card-number")
    public String getReceivingCardNumber() {
        return receivingCardNumber;
    }

    public void setReceivingCardNumber(String receivingCardNumber) {
        this.receivingCardNumber = receivingCardNumber;
    }

    @ARequestParameter(name = "receiving-card-ref-id")
    public Long getReceivingCardRefId() {
        return receivingCardRefId;
    }

    public void setReceivingCardRefId(Long receivingCardRefId) {
        this.receivingCardRefId = receivingCardRefId;
    }
}
