package com.ixrenor.paynet.processing;

import com.ixrenor.paynet.processing.response.TransactionStatus;

import java.math.BigDecimal;

/**
 * Builds digest strings for gateway requests, redirects and callbacks from the request fields and
 * the merchant control key. Several calculations have a long and a String endpoint id variant, so
 * a caller can pass the id in whichever form it holds.
 */
public interface IPaynetDigestService {
    /**
     * @param endpointId
     * @param orderId
     * @param amount
     * @param currency
     * @param controlKey
     * @return digest is calculated as described in "2.5.3 Рассчет DIGEST" (eng: "2.5.3 Calculation of DIGEST")
     */
    String createDigestForPaymentRequest(long endpointId, String orderId, BigDecimal amount, String currency,
                                         String controlKey);

    /**
     * @param endpointId
     * @param orderId
     * @param amount
     * @param controlKey
     * @return digest is calculated as described in "3.10 Расчет DIGEST" (eng: "3.10 Calculation of DIGEST")
     */
    String createDigestForOrderRequest(String endpointId, String orderId, long amount,
                                       String controlKey);

    /**
     * @param endpointId
     * @param orderId
     * @param amount
     * @param controlKey
     * @return digest is calculated as described in "3.10 Расчет DIGEST" (eng: "3.10 Calculation of DIGEST")
     * Initial request is processed by method {@link #createDigestForOrderRequest(String, String, long, String)}
     * this method only for processing the {@link com.ixrenor.paynet.processing.request.StatusRequest#amount} with null value;
     */
    String createDigestForOptionalOrderIdOrderRequest(String endpointId, String orderId, Long amount,
                                                      String controlKey);

    /**
     * @param endpointId
     * @param clientOrderId
     * @param paymentOid
     * @param amount
     * @param currency
     * @param controlKey
     * @return calculation is the same as described in {@link #createDigestForOptionalOrderIdOrderRequest(String, String, Long, String)}
     */
    String createDigestForReversalOrCaptureRequest(String endpointId, String clientOrderId, long paymentOid,
                                                   BigDecimal amount, String currency, String controlKey);

    /**
     * Digest for a redirect, built from the transaction status, endpoint id, order id and control
     * key. It differs from the String overload only in the type of the endpoint id.
     */
    String createDigestForRedirect(TransactionStatus status, long endpointId, String orderId,
                                   String controlKey);

    String createDigestForRedirect(TransactionStatus status, String endpointId, String orderId,
                                   String controlKey);

    /**
     * Takes the same arguments as createDigestForRedirect but is a separate method. Callers must
     * pick the one that matches the kind of message being signed, redirect or callback.
     */
    String createDigestForCallback(TransactionStatus status, long endpointId, String orderId,
                                   String controlKey);

    String createDigestForCallback(TransactionStatus status, String endpointId, String orderId,
                                   String controlKey);
}
