/*
 * Describes where transfer funds go, using a card mapping, full card data or a stored card
 * reference. Nothing here limits how many of the three are set. Callers pick a form through the
 * has methods, each of which is a null check.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.common.model.DestinationCard;

import javax.validation.Valid;

public class TransferDestination {

    private CardMapping cardMapping;
    private DestinationCard card;
    private DestinationCardReference reference;

    @Valid
    public CardMapping getCardMapping() {
        return cardMapping;
    }

    public void setCardMapping(CardMapping cardMapping) {
        this.cardMapping = cardMapping;
    }

    @Valid
    public DestinationCard getCard() {
        return card;
    }

    public void setCard(DestinationCard card) {
        this.card = card;
    }

    @Valid
    public DestinationCardReference getReference() {
        return reference;
    }

    public void setReference(DestinationCardReference reference) {
        this.reference = reference;
    }

    /**
     * True whenever a reference object exists, whether or not its id is valid.
     */
    public boolean hasCardReference() {
        return reference != null;
    }

    public boolean hasCard() {
        return card != null;
    }

    public boolean hasCardMapping() {
        return cardMapping != null;
    }
}
