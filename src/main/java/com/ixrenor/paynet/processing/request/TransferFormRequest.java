/*
 * Form-based transfer request for the TRANSFERFORM operation that inherits everything from
 * AbstractPaymentFormRequest and adds one optional destination card number, bound as
 * destination-card-no or destination, up to 128 characters.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;

@ARequestOperation(RequestOperation.TRANSFERFORM)
public class TransferFormRequest extends AbstractPaymentFormRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String theDestinationCardNo;

    @ARequestParameter(name = "destination-card-no", max = 128, required = false, aliases = "destination")
    public String getDestinationCardNo() {
        return theDestinationCardNo;
    }

    public void setDestinationCardNo(String aDestinationCardNo) {
        theDestinationCardNo = aDestinationCardNo;
    }
}
