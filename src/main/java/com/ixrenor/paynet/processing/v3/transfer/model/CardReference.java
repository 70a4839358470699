/*
 * Base for card references given by a numeric id.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public abstract class CardReference {

    private long cardReferenceId;

    @NotNull
    @Min(1)
    public long getCardReferenceId() {
        return cardReferenceId;
    }

    public void setCardReferenceId(long cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

}
