/*
 * Describes where transfer funds come from, using a card mapping, full card data or a stored card
 * reference. No code here stops several being set. TransferV3Request uses hasCard to decide
 * whether card details are available.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.common.model.SourceCard;

import javax.validation.Valid;

public class TransferSource {

    private CardMapping cardMapping;
    private SourceCard card;
    private SourceCardReference reference;

    @Valid
    public CardMapping getCardMapping() {
        return cardMapping;
    }

    public void setCardMapping(CardMapping cardMapping) {
        this.cardMapping = cardMapping;
    }

    @Valid
    public SourceCard getCard() {
        return card;
    }

    public void setCard(SourceCard card) {
        this.card = card;
    }

    @Valid
    public SourceCardReference getReference() {
        return reference;
    }

    public void setReference(SourceCardReference reference) {
        this.reference = reference;
    }

    public boolean hasCardReference() {
        return reference != null;
    }

    /**
     * TransferV3Request's card getters return null for every field when this is false.
     */
    public boolean hasCard() {
        return card != null;
    }

    public boolean hasCardMapping() {
        return cardMapping != null;
    }
}
