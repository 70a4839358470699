/*
 * The root TransferRequest document, which adds required source and destination of funds to the
 * base fields. For IHasCardData it exposes the source card's details; the destination card is
 * never used for them.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.request.IHasCardData;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TransferRequest")
public class TransferV3Request extends BaseTransferV3Request implements IHasCardData {

    private TransferSource sourceOfFunds;
    private TransferDestination destinationOfFunds;

    @NotNull
    @Valid
    @XmlElement(required = true)
    public TransferSource getSourceOfFunds() {
        return sourceOfFunds;
    }

    public void setSourceOfFunds(TransferSource sourceOfFunds) {
        this.sourceOfFunds = sourceOfFunds;
    }

    @NotNull
    @Valid
    @XmlElement(required = true)
    public TransferDestination getDestinationOfFunds() {
        return destinationOfFunds;
    }

    public void setDestinationOfFunds(TransferDestination aDestinationOfFunds) {
        this.destinationOfFunds = aDestinationOfFunds;
    }


    @Override
    public String getCardNumber() {
        return sourceOfFunds.hasCard() ? sourceOfFunds.getCard().getNumber() : null;
    }

    @Override
    public String getCardPrintedName() {
        return sourceOfFunds.hasCard() ? sourceOfFunds.getCard().getHolder().getFullName() : null;
    }

    /**
     * The month is turned into text with String.valueOf, so its format is whatever getMonth's
     * value prints as.
     */
    @Override
    public String getExpireMonth() {
        return sourceOfFunds.hasCard() ? String.valueOf(sourceOfFunds.getCard().getExpiry().getMonth()) : null;
    }

    @Override
    public String getExpireYear() {
        return sourceOfFunds.hasCard() ? String.valueOf(sourceOfFunds.getCard().getExpiry().getYear()) : null;
    }

    @Override
    public String getCvv2() {
        return sourceOfFunds.hasCard() ? sourceOfFunds.getCard().getSecurityCode() : null;
    }

}
