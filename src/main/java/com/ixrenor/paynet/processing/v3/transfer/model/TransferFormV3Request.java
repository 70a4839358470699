package com.ixrenor.paynet.processing.v3.transfer.model;

/**
 * Transfer on a payment form: the shared transfer body only, since the form collects the source
 * and destination of funds.
 */
public class TransferFormV3Request extends BaseTransferV3Request {
}
