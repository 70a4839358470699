package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.io.Serializable;

/**
 * Form on which the customer checks whether cards can send and receive money.
 */
@ARequestOperation(RequestOperation.PAN_ELIGIBILITY_BOTH_FORM)
public class PanSendReceiveEligibilityFormRequest extends AbstractPanEligibilityFormRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
