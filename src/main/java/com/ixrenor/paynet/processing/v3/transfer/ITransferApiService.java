/*
 * Declares the transfer operations: submit a transfer, start a transfer on a payment form, and
 * query status. Each can throw FailureException instead of returning a result.
 */
package com.ixrenor.paynet.processing.v3.transfer;

import com.ixrenor.paynet.processing.v3.common.model.AsyncResponse;
import com.ixrenor.paynet.processing.v3.common.model.FormRedirect;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusResponse;
import com.ixrenor.paynet.processing.v3.exception.FailureException;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferEnvelope;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferFormEnvelope;

public interface ITransferApiService {

    /**
     * Returns an AsyncResponse instead of a final result; getStatus can be used afterwards to
     * query the state of the operation.
     */
    AsyncResponse transfer(TransferEnvelope aLoginAndRequest) throws FailureException;

    /**
     * Transfer on payment form.
     */
    FormRedirect startTransferForm(TransferFormEnvelope aEnvelope) throws FailureException;

    /**
     * Status queries are not specific to transfers: they take the shared V3StatusEnvelope and
     * return V3StatusResponse.
     */
    V3StatusResponse getStatus(V3StatusEnvelope aStatusEnvelope) throws FailureException;

}
