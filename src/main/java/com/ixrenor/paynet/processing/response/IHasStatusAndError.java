package com.ixrenor.paynet.processing.response;

/**
 * Error fields together with the transaction status.
 */
public interface IHasStatusAndError extends IHasError {
    TransactionStatus getStatus();
}
