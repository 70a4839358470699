/*
 * Carries the transfer amount in hundredths of the currency unit on top of AbstractTransaction's
 * fields.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import javax.validation.constraints.Digits;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;

public class TransferTransaction extends AbstractTransaction {

    private long amountCentis;

    /**
     * The value must be at least 1, so the unset default of 0 fails, and it may have at most 14
     * digits.
     */
    @NotNull
    @Min(1)
    @XmlElement(required = true)
    @Digits(integer = 14, fraction = 0)
    public long getAmountCentis() {
        return amountCentis;
    }

    public void setAmountCentis(long amountCentis) {
        this.amountCentis = amountCentis;
    }

}
