/*
 * Turns each typed payment request into a flat map of string form fields, posts it through the
 * injected HTTP service to a URL that ends with the endpoint id, and converts the text answer into
 * a response object or an exception. Requests are built by a chain of fill helpers (base fields,
 * then payment and payer fields, then CVV2, then card or reader data), each writing into one
 * HashMap owned by the calling method. Most card, rebill and transfer calls end in
 * makeAsyncRequest, and form starts end in doStartFormCall and handleStartFormResponse. The
 * status, eligibility status, card-ref, card-info and sale-cup calls parse their own answers.
 * Several operations reject the call locally with an exception and never touch the network.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.IPaynetService;
import com.ixrenor.paynet.processing.ResponseError;
import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ConnectionTimeoutException;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.ProcessingException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.request.AbstractCreditCardPaymentRequest;
import com.ixrenor.paynet.processing.request.AbstractPaymentFormRequest;
import com.ixrenor.paynet.processing.request.AbstractPaymentRequest;
import com.ixrenor.paynet.processing.request.AbstractPaymentRequestWithCvv2;
import com.ixrenor.paynet.processing.request.AbstractRequest;
import com.ixrenor.paynet.processing.request.AccountVerificationRequest;
import com.ixrenor.paynet.processing.request.AuthFormRequest;
import com.ixrenor.paynet.processing.request.AuthMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.AuthRequest;
import com.ixrenor.paynet.processing.request.BankWireTransferRequest;
import com.ixrenor.paynet.processing.request.BatchTransferRequest;
import com.ixrenor.paynet.processing.request.BitcoinSaleRequest;
import com.ixrenor.paynet.processing.request.BuyNowButtonRequest;
import com.ixrenor.paynet.processing.request.CaptureRequest;
import com.ixrenor.paynet.processing.request.CashSaleRequest;
import com.ixrenor.paynet.processing.request.ChinaUnionPayRequest;
import com.ixrenor.paynet.processing.request.CreateCardRefRequest;
import com.ixrenor.paynet.processing.request.ECheckSaleRequest;
import com.ixrenor.paynet.processing.request.GetCardInfoRequest;
import com.ixrenor.paynet.processing.request.LoanRequest;
import com.ixrenor.paynet.processing.request.PaymentFormRequest;
import com.ixrenor.paynet.processing.request.QiwiInvoiceRequest;
import com.ixrenor.paynet.processing.request.RebillRequest;
import com.ixrenor.paynet.processing.request.ReturnRequest;
import com.ixrenor.paynet.processing.request.SaleFormRequest;
import com.ixrenor.paynet.processing.request.SaleMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.request.SaleSmsRequest;
import com.ixrenor.paynet.processing.request.StatusRequest;
import com.ixrenor.paynet.processing.request.SyncAccountVerificationRequest;
import com.ixrenor.paynet.processing.request.TransferByRefRequest;
import com.ixrenor.paynet.processing.request.TransferFormRequest;
import com.ixrenor.paynet.processing.request.TransferMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.TransferRequest;
import com.ixrenor.paynet.processing.request.VoidRequest;
import com.ixrenor.paynet.processing.request.eligibility.AbstractPanEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanEligibilityStatusRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanReceiveEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanReceiveEligibilityRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendEligibilityRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendReceiveEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendReceiveEligibilityRequest;
import com.ixrenor.paynet.processing.request.reader.AbstractReaderPaymentRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderAuthRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderEmvAdviceRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderSaleRequest;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionPayInRequest;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionReceiverRequest;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.BitcoinAsyncResponse;
import com.ixrenor.paynet.processing.response.BuyNowFormRedirect;
import com.ixrenor.paynet.processing.response.CardInfoAsyncResponse;
import com.ixrenor.paynet.processing.response.CardPanEligibilityInfo;
import com.ixrenor.paynet.processing.response.CardRefAsyncResponse;
import com.ixrenor.paynet.processing.response.LoanAsyncResponse;
import com.ixrenor.paynet.processing.response.PanEligibility;
import com.ixrenor.paynet.processing.response.PanEligibilityStatusResponse;
import com.ixrenor.paynet.processing.response.SmsAsyncResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;
import com.ixrenor.paynet.processing.response.TransactionStatus;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no mutable state of its own between calls. Each public method builds a fresh map, performs
 * one POST at most, and parses a fresh ResultMap. The two URL roots are fixed at construction.
 */
public class PaynetClientServiceImpl extends AbstractFillHelper implements IPaynetService {
    private static final Logger LOG = LoggerFactory.getLogger(PaynetClientServiceImpl.class);
    /**
     * Performs every POST made by this class. Each call site passes the complete URL and the field
     * map, and gets back the raw answer text, which createResultMap then wraps.
     */
    private final IClientHttpService theClientHttpService;
    /**
     * Root for most operations, built once in the constructor. Operation paths are appended to it,
     * and the endpoint id always comes last.
     */
    private final String theApiV2Url;
    /**
     * Root for the card-reader sale, reader preauthorization and EMV advice calls. Their answers
     * go through the same makeAsyncRequest handling as api v2 calls.
     */
    private final String theMapiV1Url;

    /**
     * Appends the fixed version segments to the base without inspecting it. A base B gives
     * B/api/v2 and B/mapi/v1, so a base that already ends in a slash would produce a doubled
     * slash.
     */
    public PaynetClientServiceImpl(String aBaseUrl, IClientHttpService aClientHttpService) {
        this.theClientHttpService = aClientHttpService;
        this.theApiV2Url = aBaseUrl + "/api/v2";
        this.theMapiV1Url = aBaseUrl + "/mapi/v1";
    }


    /**
     * Sends the full card payment field set: base fields, payer fields, cvv2, then card number and
     * expiry. It posts to /sale/ plus the endpoint id, so endpoint 42 targets the api v2 root
     * followed by /sale/42. The same id also travels in the body as sid.
     */
    @Override
    public AsyncResponse sale(long aEndPointId, SaleRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException{
        Map<String, String> map = new HashMap<>();
        fillCreditCardPaymentRequest(aEndPointId, map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, "/sale/");
    }

    /**
     * Uses the dedicated e-check filler instead of the card chain, so no card or cvv2 keys are
     * sent; bank routing and check details are sent instead. The answer is handled like any other
     * async request.
     */
    @Override
    public AsyncResponse eCheckSale(long aEndPointId, ECheckSaleRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        Map<String, String> map = new HashMap<>();
        fillPaymentRequestForEcheck(aEndPointId, map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, "/sale-echeck/");
    }

    /**
     * Rejected locally. It always throws RequestValidationException with INTERNAL_ERROR, tagged
     * with the header serial number and the client order id, and nothing is posted.
     */
    @Override
    public AsyncResponse westernUnionRequestReceiver(long aEndPointId, WesternUnionReceiverRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", aRequest.getClientOrderId());
    }

    /**
     * Uses exactly the same field set as sale; only the path differs. A change to
     * fillCreditCardPaymentRequest therefore affects both calls, as well as accountVerification.
     */
    @Override
    public AsyncResponse preAuthorize(long aEndPointId, AuthRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException{
        Map<String, String> map = new HashMap<>();
        fillCreditCardPaymentRequest(aEndPointId, map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, "/preauth/");
    }


    /**
     * Identifies the earlier transaction by login, client order id, the numeric order id rendered
     * with String.valueOf, and the control value. Amount and currency are optional here: when they
     * are null, their keys are left out of the map entirely rather than sent empty.
     */
    @Override
    public AsyncResponse capture(long aEndPointId, CaptureRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException{
        Map<String, String> map = new HashMap<String, String>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("control", aRequest.getControl());

        if(aRequest.getAmount() != null)
            map.put("amount", aRequest.getAmount().toString());

        if(aRequest.getCurrency() != null)
            map.put("currency", aRequest.getCurrency());

        return makeAsyncApi2Request(map, aEndPointId, "/capture/");
    }

    /**
     * Sends the same identifiers as capture plus a comment. Login, ids, control and comment are
     * put even when null, while amount and currency are added only when set.
     */
    @Override
    public AsyncResponse makeReturn(long aEndPointId, ReturnRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException{
        Map<String, String> map = new HashMap<String, String>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("control", aRequest.getControl());
        map.put("comment", aRequest.getComment());

        if(aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }

        if(aRequest.getCurrency() != null) {
            map.put("currency", aRequest.getCurrency());
        }

        return makeAsyncApi2Request(map, aEndPointId, "/return/");
    }

    /**
     * Never sends an amount or currency, only the order identifiers, control and comment.
     */
    @Override
    public AsyncResponse makeVoid(long aEndPointId, VoidRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException{
        Map<String, String> map = new HashMap<String, String>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("control", aRequest.getControl());
        map.put("comment", aRequest.getComment());
        return makeAsyncApi2Request(map, aEndPointId, "/void/");
    }

    /**
     * Posts the order identifiers to /status/ plus the endpoint id and copies every known answer
     * key onto a StatusResponse. It has no branch for validation-error or error types, so such
     * answers come back as a normal response whose error and status fields carry the problem. Only
     * order id parsing and serial parsing can throw.
     */
    @Override
    public StatusResponse getStatus(long aEndPointId, StatusRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException{
        Map<String, String> map = new HashMap<String, String>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        // Sent only when the caller set it. The answer may echo a by-request-sn key, which is
        // parsed below as a UUID.
        if(aRequest.getByRequestSerial() != null) {
            map.put("by-request-sn", aRequest.getByRequestSerial().toString());
        }
        map.put("control", aRequest.getControl());
        final String answer = theClientHttpService.doPost(theApiV2Url + "/status/" + aEndPointId, map);
        ResultMap resultMap = createResultMap(answer);
        // A missing serial-number gives the all-ones sentinel UUID. Text that is not in UUID form
        // makes UUID.fromString throw IllegalArgumentException, and that exception is not caught
        // at this point.
        final StatusResponse response = new StatusResponse(parseSerialNumber(resultMap.get("serial-number")));
        // The type comparison here ignores case, unlike the exact equals used by the async and
        // form paths. Order id fields are filled only for this type; for any other type they stay
        // unset while the remaining fields are still copied.
        if("status-response".equalsIgnoreCase(resultMap.get("type"))) {
            // Parses the order id once just to validate it. A missing value (Long.parseLong
            // rejects null) or a non-numeric value fails with ProcessingException before any field
            // is set, so the second parse below cannot fail.
            try {
                Long.parseLong(resultMap.get("paynet-order-id"));
            }
            catch (Exception e) {
                LOG.error("Error getting status for " + aRequest.getOrderId() + " response is [" + answer + "], error = " + e.getMessage());
                // The exception carries the sentinel serial rather than the answer's, together
                // with the request's client order id and the original cause. The raw answer is
                // logged first.
                throw new ProcessingException(createDefaultSerialNumber(), ResponseError.PROCESSOR_INTERNAL_ERROR, "Can't parse response", aRequest.getClientOrderId(), e);
            }

            response.setClientOrderId(resultMap.get("merchant-order-id"));
            response.setOrderId(Long.parseLong(resultMap.get("paynet-order-id")));
            response.setTransactionExternalOrderId(resultMap.get("processor-tx-id"));

            // Only the by-request-sn parse is guarded. A malformed value is logged with the raw
            // answer and reported as ProcessingException, in the same form as a bad order id.
            if(resultMap.containsKey("by-request-sn")) {
                try {
                    response.setByRequestSerial(parseSerialNumber(resultMap.get("by-request-sn")));
                }
                catch (IllegalArgumentException e) {
                    LOG.error("Error getting status for " + aRequest.getOrderId() + " response is [" + answer + "], error = " + e.getMessage());
                    throw new ProcessingException(createDefaultSerialNumber(), ResponseError.PROCESSOR_INTERNAL_ERROR, "Can't parse response", aRequest.getClientOrderId(), e);
                }

            }
        }
        // A non-numeric error-code is only logged. The response is still returned, with its error
        // code left unset.
        if(resultMap.containsKey("error-code")) {
            try {
                response.setErrorCode(Integer.parseInt(resultMap.get("error-code")));
            }
            catch (Exception e) {
                LOG.error(e.getMessage(), e);
            }
        }
        response.setErrorMessage(resultMap.get("error-message"));
        response.setGateDescriptor(resultMap.get("descriptor"));
        // Status text is matched exactly and case-sensitively. For example, approved maps to
        // APPROVED, while a missing status or any unlisted text such as pending or Approved falls
        // through to PROCESSING.
        String statusText = resultMap.get("status");
        response.setTransactionType(resultMap.get("transaction-type"));
        TransactionStatus status;
        if("approved".equals(statusText)) {
            status = TransactionStatus.APPROVED;
        }else if("declined".equals(statusText)) {
            status = TransactionStatus.DECLINED;
        }else if("filtered".equals(statusText)) {
            status = TransactionStatus.FILTERED;
        }else if("error".equals(statusText)) {
            status = TransactionStatus.ERROR;
        }else if("unknown".equals(statusText)) {
            status = TransactionStatus.UNKNOWN;
        } else {
            status = TransactionStatus.PROCESSING;
        }
        response.setStatus(status);
        response.setOrderStage(resultMap.get("order-stage"));
        response.setHtml(resultMap.get("html"));
        response.setReceiptId(resultMap.get("receipt-id"));
        response.setRrn(resultMap.get("processor-rrn"));
        response.setAuthApprCode(resultMap.get("approval-code"));
        response.setPoliId(resultMap.get("poli-id"));
        response.setPoliBankReceipt(resultMap.get("poli-bank-receipt"));
        response.setLastFourDigits(resultMap.get("last-four-digits"));
        response.setBankBin(resultMap.get("bin"));
        response.setCardType(resultMap.get("card-type"));
        response.setLoyaltyBonus(resultMap.get("loyalty-bonus"));
        response.setLoyaltyBalance(resultMap.get("loyalty-balance"));
        response.setLoyaltyProgram(resultMap.get("loyalty-program"));
        response.setLoyaltyMessage(resultMap.get("loyalty-message"));
        response.setCustomerPhone(resultMap.get("phone"));
        response.setRapidaBalance(resultMap.get("rapida-balance"));

        // These flags stay unset when the key is absent. When the key is present, only the exact
        // text enabled gives true, and any other value, including Enabled, gives false.
        String gatePartialReversal = resultMap.get("gate-partial-reversal");
        if(gatePartialReversal != null) {
            response.setGatePartialReversalEnabled("enabled".equals(gatePartialReversal));
        }

        String gatePartialCapture = resultMap.get("gate-partial-capture");
        if(gatePartialCapture != null) {
            response.setGatePartialCaptureEnabled("enabled".equals(gatePartialCapture));
        }

        // Amount and the later dates, byte arrays and longs are converted by ResultMap's typed
        // getters, not by this method.
        response.setAmount(resultMap.getBigDecimal("amount"));
        response.setCurrencyCode(resultMap.get("currency"));
        response.setCustomerEmail(resultMap.get("email"));
        response.setReasonCode(resultMap.get("reason-code"));
        response.setMerchantData(resultMap.get("merchantdata"));
        response.setReversalComment(resultMap.get("comment"));


        // Expiry month and year are parsed with Integer.parseInt only when present. A non-numeric
        // value throws NumberFormatException straight out of getStatus, with no wrapping.
        String expirationMonthString = resultMap.get("card-exp-month");
        if(expirationMonthString != null) {
            response.setExpirationMonth(Integer.parseInt(expirationMonthString));
        }

        String expirationYearString = resultMap.get("card-exp-year");
        if(expirationYearString != null) {
            response.setExpirationYear(Integer.parseInt(expirationYearString));
        }

        response.setBankName(resultMap.get("bank-name"));
        response.setDestinationBankName(resultMap.get("dest-bank-name"));

        response.setDestinationBankBin(resultMap.get("dest-bin"));
        response.setDestinationCardLastFourDigits(resultMap.get("dest-last-four-digits"));
        response.setDestinationCardType(resultMap.get("dest-card-type"));

        response.setEmvIssuerResponse(resultMap.get("emv-issuer-response"));

        response.setAuthResponseCode(resultMap.get("auth-response-code"));

        response.setTerminalId(resultMap.get("terminal-id"));

        response.setPaynetProcessingDate(resultMap.getDate("paynet-processing-date"));
        response.setReaderProcessingDate(resultMap.getDate("reader-processing-date"));
        response.setAcquirerProcessingDate(resultMap.getDate("acquirer-processing-date"));

        // EMV tag values are read as byte arrays, with two exceptions: the PAN sequence is read as
        // a single byte and the application label stays a string.
        response.setEmvTerminalAid_9F06(resultMap.getBytes("emv-terminal-aid-9f06"));
        response.setEmvTvr_95(resultMap.getBytes("emv-tvr-95"));
        response.setEmvAppLabel_50(resultMap.get("emv-app-label-50"));
        response.setEmvCvr_9F34(resultMap.getBytes("emv-cvr-9f34"));
        response.setEmvPanSequence_5f34(resultMap.getByte("emv-pan-sequence-5f34"));
        response.setEmvCid_9f27(resultMap.getBytes("emv-cid-9f27"));
        response.setEmvAppCryptogram_9f26(resultMap.getBytes("emv-app-cryptogram-9f26"));
        response.setDrn(resultMap.get("processor-drn"));
        response.setAuthCreditCode(resultMap.get("processor-auth-credit-code"));

        // Both hash ids are read as longs through the same getter, one for the source card and one
        // for the destination card.
        response.setCardHashId(resultMap.getLong("card-hash-id"));
        response.setDestinationCardHashId(resultMap.getLong("destination-card-hash-id"));

        response.setReversalAmount(resultMap.getBigDecimal("reversal-amount"));
        response.setTotalReversalAmount(resultMap.getBigDecimal("total-reversal-amount"));
        response.setBusinessLoungeResponse(resultMap.get("business-lounge-response"));
        response.setBusinessLoungeProductBrandName(resultMap.get("business-lounge-product-brand-name"));
        response.setCardHolderName(resultMap.get("cardholder-name"));
        return response;
    }

    /**
     * Turns the serial-number text into a UUID. Null gives the sentinel from
     * createDefaultSerialNumber, so every response object is constructed with a non-null serial.
     * Malformed text propagates IllegalArgumentException to the caller.
     */
    private UUID parseSerialNumber(String serialNumberString) {
        if(serialNumberString == null) {
            return createDefaultSerialNumber();
        } else {
            return UUID.fromString(serialNumberString);
        }
    }

    /**
     * Both 64-bit halves are -1, so all 128 bits are ones. Every call returns an equal value. It
     * is used when an answer has no serial and as the serial of ProcessingException raised for
     * unparseable status answers.
     */
    private UUID createDefaultSerialNumber() {
        return new UUID(-1L, -1L);
    }

    /**
     * All form starts share one flow. They build the payment form fields, post to the api v2 root
     * plus /, the form name, / and the endpoint id, and expect an async-form-response carrying a
     * redirect URL. Here the name is sale-form, so endpoint 7 posts to the root followed by
     * /sale-form/7.
     */
    @Override
    public AsyncCheckoutFormRedirect startSaleForm(long aEndPointId, SaleFormRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, "sale-form");
    }

    /**
     * Same form flow, with payment-form as the path segment.
     */
    @Override
    public AsyncCheckoutFormRedirect startPaymentForm(long aEndPointId, PaymentFormRequest aRequest) throws RequestValidationException, ProcessingException {
        return startPaymentForm(aEndPointId, aRequest, "payment-form");
    }

    /**
     * Same form flow, with preauth-form as the path segment.
     */
    @Override
    public AsyncCheckoutFormRedirect startPreAuthorizeForm(long aEndPointId, AuthFormRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, "preauth-form");
    }

    /**
     * Same form flow, with transfer-form as the path segment. It sends the same payment field set
     * as the other forms.
     */
    @Override
    public AsyncCheckoutFormRedirect startTransferForm(long aEndPointId, TransferFormRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, "transfer-form");
    }

    /**
     * Same form flow, with sale-multi-form as the path segment.
     */
    @Override
    public AsyncCheckoutFormRedirect startSaleMultiPaymentToolForm(long aEndPointId, SaleMultiPaymentToolFormRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, "sale-multi-form");
    }

    /**
     * Same form flow, with preauth-multi-form as the path segment.
     */
    @Override
    public AsyncCheckoutFormRedirect startPreAuthorizeMultiPaymentToolForm(long aEndPointId, AuthMultiPaymentToolFormRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, "preauth-multi-form");
    }

    /**
     * Same form flow, with transfer-multi-form as the path segment.
     */
    @Override
    public AsyncCheckoutFormRedirect startTransferMultiPaymentToolForm(long aEndPointId, TransferMultiPaymentToolFormRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, "transfer-multi-form");
    }

    /**
     * Charges a stored card reference. The fields come from fillRebillRequest and the answer goes
     * through makeAsyncRequest; the preauth variant differs only in its path.
     */
    @Override
    public AsyncResponse makeRebill(long aEndPointId, RebillRequest aRequest) throws ProcessingException, RequestValidationException {
        return doMakeRebill(aEndPointId, aRequest, "/make-rebill/");
    }

    /**
     * Same rebill field set, posted to the make-rebill-preauth path.
     */
    @Override
    public AsyncResponse makeRebillPreAuthorization(long aEndPointId, RebillRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException{
        return doMakeRebill(aEndPointId, aRequest, "/make-rebill-preauth/");
    }

    /**
     * Throws UnsupportedOperationException immediately. Because it is unchecked, callers that
     * catch only the declared checked exceptions will not catch it.
     */
    @Override
    public StatusResponse makeSyncRebillSale(long aEndPointId, RebillRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        throw new UnsupportedOperationException("makeSyncRebillSale is not supported");
    }

    /**
     * Delegates to makeCardRefRequest with the create-card-ref segment. That method parses its own
     * answer type instead of using makeAsyncRequest.
     */
    @Override
    public CardRefAsyncResponse createCardRef(long aEndPointId, CreateCardRefRequest aRequest) throws RequestValidationException, ProcessingException {
        return makeCardRefRequest(aEndPointId, aRequest, "create-card-ref");
    }

    /**
     * Delegates to makeCardInfoRequest with the get-card-info segment.
     */
    @Override
    public CardInfoAsyncResponse getCardInfo(long endPointId, GetCardInfoRequest aRequest) throws RequestValidationException, ProcessingException {
        return makeCardInfoRequest(endPointId, aRequest, "get-card-info");
    }

    /**
     * Rejected locally with ProcessingException, not RequestValidationException, and nothing is
     * posted.
     */
    @Override
    public BitcoinAsyncResponse bitcoinSale(long aEndPointId, BitcoinSaleRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        throw new ProcessingException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", aRequest.getClientOrderId());
    }

    /**
     * Rejected locally with ProcessingException carrying INTERNAL_ERROR and the client order id.
     */
    @Override
    public SmsAsyncResponse smsSale(long aEndPointId, SaleSmsRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        throw new ProcessingException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", aRequest.getClientOrderId());
    }

    /**
     * Rejected locally. The exception carries the button id in the slot where other calls put the
     * client order id.
     */
    @Override
    public BuyNowFormRedirect startBuyNow(Long endPointId, BuyNowButtonRequest aRequest) throws RequestValidationException {
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", aRequest.getButtonId());
    }

    /**
     * Rejected locally. The numeric order id is turned into text with String.valueOf to serve as
     * the exception's order reference.
     */
    @Override
    public AsyncResponse westernUnionPayIn(long aEndPointId, WesternUnionPayInRequest aRequest) throws RequestValidationException {
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", String.valueOf(aRequest.getOrderId()));
    }

    /**
     * Rejected locally with RequestValidationException, without any HTTP call.
     */
    @Override
    public LoanAsyncResponse loan(long aEndPointId, LoanRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", String.valueOf(aRequest.getClientOrderId()));
    }

    /**
     * Sends form-style fields to the sale-cup segment, but the answer must be an async-response
     * rather than a form response.
     */
    @Override
    public AsyncResponse saleChinaUnionPay(long aEndPointId, ChinaUnionPayRequest aRequest) throws RequestValidationException, ProcessingException {
        return startChinaUnionPay(aEndPointId, aRequest, "sale-cup");
    }

    /**
     * Rejected locally with RequestValidationException, without any HTTP call.
     */
    @Override
    public AsyncResponse transfer(long aEndPointId, TransferRequest aRequest) throws RequestValidationException, ProcessingException {
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", String.valueOf(aRequest.getClientOrderId()));
    }

    /**
     * Moves funds between two stored card references. Both reference ids are always sent through
     * String.valueOf, the destination card number only when non-null, and cvv2 and the descriptive
     * fields even when null. Sender and receiver personal data are added by fillSenderPersonalData
     * and fillReceiverPersonalData. Amount and currency are optional, as in capture.
     */
    @Override
    public AsyncResponse transferByRef(long aEndPointId, TransferByRefRequest aRequest) throws RequestValidationException, ProcessingException {
        Map<String, String> map = new HashMap<String, String>();

        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());

        map.put("source-card-ref-id", String.valueOf(aRequest.getSourceCardRefId()));
        map.put("destination-card-ref-id", String.valueOf(aRequest.getDestinationCardRefId()));

        if(aRequest.getDestinationCardNo() != null) {
            map.put("destination-card-no", aRequest.getDestinationCardNo());
        }

        map.put("order_desc", aRequest.getOrderDescription());

        map.put("merchant_data", aRequest.getMerchantData());
        map.put("cvv2", aRequest.getCvv2());

        map.put("ipaddress", aRequest.getIpAddress());
        map.put("redirect_url", aRequest.getCustomerSuccessUrl());

        fillSenderPersonalData(map, aRequest);

        fillReceiverPersonalData(map, aRequest);

        // Preferred language is sent only when set, unlike the payment forms, which always put it.
        if(aRequest.getPreferredLanguage() != null) {
            map.put("preferred_language", aRequest.getPreferredLanguage());
        }

        map.put("control", aRequest.getControl());

        if(aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }

        if(aRequest.getCurrency() != null) {
            map.put("currency", aRequest.getCurrency());
        }

        return makeAsyncApi2Request(map, aEndPointId, "/transfer-by-ref/");
    }

    /**
     * Rejected locally with RequestValidationException, without any HTTP call.
     */
    @Override
    public AsyncResponse cashSale(long aEndPointId, CashSaleRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", String.valueOf(aRequest.getClientOrderId()));
    }

    /**
     * Rejected locally with RequestValidationException, without any HTTP call.
     */
    @Override
    public AsyncResponse qiwiInvoice(long aEndPointId, QiwiInvoiceRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", String.valueOf(aRequest.getClientOrderId()));
    }

    /**
     * Card-reader sale. It sends the payment and cvv2 fields plus the encrypted reader payload to
     * the mapi v1 root instead of api v2, and the answer is handled by the same makeAsyncRequest.
     */
    @Override
    public AsyncResponse readerSale(long aEndPointId, ReaderSaleRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        Map<String, String> map = new HashMap<String, String>();
        fillReaderPaymentRequest(aEndPointId, map, aRequest);
        return makeAsyncMapiRequest(map, aEndPointId, "/sale/");
    }

    /**
     * Reader preauthorization, with the same fields as readerSale, posted to the mapi v1 preauth
     * path.
     */
    @Override
    public AsyncResponse readerPreAuthorize(long aEndPointId, ReaderAuthRequest aRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<String, String>();
        fillReaderPaymentRequest(aEndPointId, map, aRequest);
        return makeAsyncMapiRequest(map, aEndPointId, "/preauth/");
    }

    /**
     * Sends the encrypted reader payload with order identifiers and control only, bypassing
     * fillRequestBase, so no sid or notify_url is included. It posts to the mapi v1 root plus
     * /emv-advice/ and the endpoint id.
     */
    @Override
    public AsyncResponse emvAdvice(long endPointId, ReaderEmvAdviceRequest request) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<String, String>();

        map.put("encrypted-type", request.getEncryptedType());
        map.put("encrypted-data", request.getEncryptedData());

        map.put("login", request.getLogin());
        map.put("client_orderid", request.getClientOrderId());
        map.put("orderid", String.valueOf(request.getOrderId()));
        map.put("control", request.getControl());

        return makeAsyncMapiRequest(map, endPointId, "/emv-advice/");
    }

    /**
     * Sends the full card payment set, amount included. A null amount therefore throws
     * NullPointerException in fillPaymentRequest before anything is posted.
     */
    @Override
    public AsyncResponse accountVerification(long aEndPointId, AccountVerificationRequest aAccountVerificationRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        Map<String, String> map = new HashMap<>();
        fillCreditCardPaymentRequest(aEndPointId, map, aAccountVerificationRequest);

        return makeAsyncApi2Request(map, aEndPointId, "/account-verification/");
    }

    /**
     * Throws the unchecked UnsupportedOperationException immediately.
     */
    @Override
    public StatusResponse syncAccountVerification(long aEndPointId, SyncAccountVerificationRequest aSyncAccountVerificationRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        throw new UnsupportedOperationException("syncAccountVerification is not supported");
    }

    /**
     * Throws the unchecked UnsupportedOperationException immediately.
     */
    @Override
    public AsyncResponse getPanSendEligibility(long aEndPointId, PanSendEligibilityRequest aPanSendEligibilityRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        throw new UnsupportedOperationException("pan-send-eligibility is not supported yet");
    }

    /**
     * Throws the unchecked UnsupportedOperationException immediately.
     */
    @Override
    public AsyncResponse getPanReceiveEligibility(long aEndPointId, PanReceiveEligibilityRequest aPanReceiveEligibilityRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        throw new UnsupportedOperationException("pan-receive-eligibility is not supported yet");
    }

    /**
     * Throws the unchecked UnsupportedOperationException immediately.
     */
    @Override
    public AsyncResponse getPanSendReceiveEligibility(long aEndPointId, PanSendReceiveEligibilityRequest aPanSendReceiveEligibilityRequest) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        throw new UnsupportedOperationException("pan-send-receive-eligibility is not supported yet");
    }

    /**
     * Looks up an eligibility check by either id. Each id is sent only when non-null, so a request
     * with both ids null posts an empty map. As in getStatus, error answers are returned as a
     * response rather than thrown.
     */
    @Override
    public PanEligibilityStatusResponse getPanEligibilityStatus(long aEndPointId, PanEligibilityStatusRequest aPanEligibilityStatusRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<String, String>();

        if(aPanEligibilityStatusRequest.getClientOrderId() != null) {
            map.put("client-order-id", aPanEligibilityStatusRequest.getClientOrderId());
        }
        if(aPanEligibilityStatusRequest.getOrderId() != null) {
            map.put("paynet-order-id", String.valueOf(aPanEligibilityStatusRequest.getOrderId()));
        }

        final String answer = theClientHttpService.doPost(theApiV2Url + "/pan-eligibility/status/" + aEndPointId, map);
        ResultMap resultMap = createResultMap(answer);

        final PanEligibilityStatusResponse response = new PanEligibilityStatusResponse(parseSerialNumber(resultMap.get("serial-number")));

        // The expected type is the literal pan-eligiblity-status-response, spelled exactly as
        // written and compared ignoring case. Order ids are filled only for that type.
        if("pan-eligiblity-status-response".equalsIgnoreCase(resultMap.get("type"))) {
            try {
                // Validation parse as in getStatus: a missing or non-numeric paynet-order-id
                // becomes ProcessingException with the sentinel serial, after the raw answer is
                // logged.
                Long.parseLong(resultMap.get("paynet-order-id"));
            }
            catch (Exception e) {
                LOG.error("Error getting pan eligibility status for " + aPanEligibilityStatusRequest.getOrderId() + " response is [" + answer + "], error = " + e.getMessage());
                throw new ProcessingException(createDefaultSerialNumber(), ResponseError.PROCESSOR_INTERNAL_ERROR, "Can't parse response", aPanEligibilityStatusRequest.getClientOrderId(), e);
            }

            response.setMerchantOrderId(resultMap.get("merchant-order-id"));
            response.setPaynetOrderId(Long.parseLong(resultMap.get("paynet-order-id")));
            response.setTransactionExternalOrderId(resultMap.get("processor-tx-id"));
        }
        // A non-numeric error-code is logged and ignored, and the response is still returned.
        if(resultMap.containsKey("error-code")) {
            try {
                response.setErrorCode(Integer.parseInt(resultMap.get("error-code")));
            }
            catch (Exception e) {
                LOG.error(e.getMessage(), e);
            }
        }
        response.setErrorMessage(resultMap.get("error-message"));
        // Uses the same exact-match status mapping as getStatus, so unrecognised or missing text
        // means PROCESSING.
        String statusText = resultMap.get("status");
        TransactionStatus status;
        if("approved".equals(statusText)) {
            status = TransactionStatus.APPROVED;
        }else if("declined".equals(statusText)) {
            status = TransactionStatus.DECLINED;
        }else if("filtered".equals(statusText)) {
            status = TransactionStatus.FILTERED;
        }else if("error".equals(statusText)) {
            status = TransactionStatus.ERROR;
        }else if("unknown".equals(statusText)) {
            status = TransactionStatus.UNKNOWN;
        } else {
            status = TransactionStatus.PROCESSING;
        }
        response.setStatus(status);
        response.setOrderStage(resultMap.get("order-stage"));

        // Each side is null when its prefixed eligible key is absent, so a response may carry one
        // side, both sides or neither.
        response.setSendingEligibility(extractPanEligibilityInfo(resultMap,"sending"));
        response.setReceivingEligibility(extractPanEligibilityInfo(resultMap,"receiving"));

        return response;
    }

    /**
     * Reads one side of an eligibility answer. The presence test builds the key as prefix, hyphen,
     * eligible; for example, sending checks sending-eligible. When that key is null the whole side
     * is null; otherwise the other fields are read through getPrefixed and may individually be
     * null.
     */
    private CardPanEligibilityInfo extractPanEligibilityInfo(ResultMap aResultMap, String aPrefix) {

        if(aResultMap.get(aPrefix+"-eligible")==null) {
            return null;
        }

        final CardPanEligibilityInfo result = new CardPanEligibilityInfo();

        // The eligible text is converted with PanEligibility.findByCode; what an unknown code
        // yields is decided there.
        result.setEligibility(PanEligibility.findByCode(aResultMap.getPrefixed(aPrefix,"eligible")));
        result.setIca(aResultMap.getPrefixed(aPrefix,"ica"));
        result.setBankName(aResultMap.getPrefixed(aPrefix,"bank-name"));
        result.setCountryCode(aResultMap.getPrefixed(aPrefix,"country-code"));
        result.setCurrencyCode(aResultMap.getPrefixed(aPrefix,"currency-code"));
        result.setAcceptanceBrandCode(aResultMap.getPrefixed(aPrefix,"acceptance-brand-code"));
        result.setAcceptanceBrandName(aResultMap.getPrefixed(aPrefix,"acceptance-brand-name"));
        result.setProductBrandCode(aResultMap.getPrefixed(aPrefix,"product-brand-code"));
        result.setProductBrandName(aResultMap.getPrefixed(aPrefix,"product-brand-name"));
        result.setVisaFastFunds(aResultMap.getPrefixed(aPrefix,"visa-fast-funds"));

        return result;
    }

    /**
     * Eligibility forms use the shared form call with the reduced field set. The segment itself
     * contains a slash, so the URL becomes the root plus /pan-eligibility/send-form/ and the
     * endpoint id.
     */
    @Override
    public AsyncCheckoutFormRedirect startPanSendEligibilityForm(long aEndPointId, PanSendEligibilityFormRequest aPanSendEligibilityFormRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPanEligibilityForm(aEndPointId, aPanSendEligibilityFormRequest, "pan-eligibility/send-form");
    }

    /**
     * Same eligibility form flow, with the pan-eligibility/receive-form segment.
     */
    @Override
    public AsyncCheckoutFormRedirect startPanReceiveEligibilityForm(long aEndPointId, PanReceiveEligibilityFormRequest aPanReceiveEligibilityFormRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPanEligibilityForm(aEndPointId, aPanReceiveEligibilityFormRequest, "pan-eligibility/receive-form");
    }

    /**
     * Same eligibility form flow, with the pan-eligibility/both-form segment.
     */
    @Override
    public AsyncCheckoutFormRedirect startPanSendReceiveEligibilityForm(long aEndPointId, PanSendReceiveEligibilityFormRequest aPanSendReceiveEligibilityFormRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        return startPanEligibilityForm(aEndPointId, aPanSendReceiveEligibilityFormRequest, "pan-eligibility/both-form");
    }

    /**
     * Builds the wire transfer fields by hand. Client order id and control are always put.
     * Personal and bank fields go through fill and are omitted when null or empty. VAT amount,
     * amount and currency are added only when non-null. No sid or notify_url is sent.
     */
    @Override
    public AsyncResponse bankWireTransfer(long aEndPointId, BankWireTransferRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<String, String>();
        map.put("client_orderid",  aRequest.getClientOrderId());
        fill(map, "payer-fullname", aRequest.getPayerFullName());
        fill(map, "merchant_data", aRequest.getMerchantData());

        fill(map, "recipient-account-number", aRequest.getAccountNumber());
        fill(map, "recipient-bank-bic", aRequest.getBIC());
        fill(map, "payer-email", aRequest.getEmail());
        fill(map, "payer-phone", aRequest.getPhone());
        fill(map, "recipient-name", aRequest.getRecipientName());
        fill(map, "recipient-inn", aRequest.getINN());
        fill(map, "payment-details", aRequest.getDetails());
        fill(map, "payer-address", aRequest.getAddress());
        fill(map, "payer-identity-document", aRequest.getPayerIdentityDocument());
        fill(map, "remote_ip", aRequest.getRequestIP());
        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());
        fill(map, "uin", aRequest.getUIN());
        fill(map, "payer-first-name", aRequest.getPayerFirstName());
        fill(map, "payer-last-name", aRequest.getPayerLastName());
        fill(map, "payer-middle-name", aRequest.getPayerMiddleName());

        if(aRequest.getVATAmount() != null) {
            map.put("vat-amount", aRequest.getVATAmount().toString());
        }

        map.put("control", aRequest.getControl());

        if(aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }

        if(aRequest.getCurrency() != null) {
            map.put("currency", aRequest.getCurrency());
        }

        return makeAsyncApi2Request(map, aEndPointId, "/bank-wire-transfer/");
    }

    /**
     * Rejected locally. The method has no endpoint id parameter, and the exception carries null as
     * its order reference.
     */
    @Override
    public void batchTransfer(BatchTransferRequest aBatchTransferRequest) throws RequestValidationException {
        throw new RequestValidationException(aBatchTransferRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", null);
    }

    /**
     * Adds cvv2 on top of the payment fields. The put is unconditional, so a null CVV2 is stored
     * as a null-valued key.
     */
    private void fillPaymentRequestWithCvv2(long aEndPointId, Map<String, String> map, AbstractPaymentRequestWithCvv2 aRequest) {
        fillPaymentRequest(aEndPointId, map, aRequest);
        map.put("cvv2", aRequest.getCvv2());
    }

    /**
     * Top of the card chain. It adds base fields, then order and payer fields, then cvv2, then
     * card number, expiry, bank phone and printed name. Expiry month and year are sent exactly as
     * the request returns them, with no reformatting or padding.
     */
    private void fillCreditCardPaymentRequest(long aEndPointId, Map<String, String> map, AbstractCreditCardPaymentRequest aRequest) {
        fillPaymentRequestWithCvv2(aEndPointId, map, aRequest);
        map.put("credit_card_number", aRequest.getCreditCardNumber());

        map.put("expire_month", aRequest.getExpireMonth());
        map.put("expire_year", aRequest.getExpireYear());
        map.put("bankPhone", aRequest.getBankPhone());
        map.put("card_printed_name", aRequest.getCardPrintedName());
    }

    /**
     * Reader counterpart of fillCreditCardPaymentRequest. Instead of card number and expiry, it
     * sends the encrypted reader type and data, plus the fallback mode's toString text when a mode
     * is set.
     */
    private void fillReaderPaymentRequest(long aEndPointId, Map<String, String> map, AbstractReaderPaymentRequest aRequest) {
        fillPaymentRequestWithCvv2(aEndPointId, map, aRequest);
        map.put("encrypted-type", aRequest.getEncryptedType());
        map.put("encrypted-data", aRequest.getEncryptedData());
        if(aRequest.getFallbackMode() != null) {
            map.put("fallback", aRequest.getFallbackMode().toString());
        }
    }

    /**
     * Adds order, payer, address, device and redirect fields after fillRequestBase. getAmount must
     * be non-null because toString is called on it. Every other field is put even when null,
     * leaving null-valued keys in the map.
     */
    private void fillPaymentRequest(long aEndPointId, Map<String, String> map, AbstractPaymentRequest aRequest) {
        fillRequestBase(aEndPointId, map, aRequest);
        map.put("order_desc", aRequest.getOrderDescription());
        map.put("amount", aRequest.getAmount().toString());
        map.put("currency", aRequest.getCurrency());

        map.put("first_name", aRequest.getFirstname());
        map.put("last_name", aRequest.getLastname());
        map.put("middle_name", aRequest.getMiddleName());

        map.put("birthday", aRequest.getBirthday());

        // Customer browser and device details are copied as given, without checks.
        map.put("customer_localtime", aRequest.getCustomerLocalTime());
        map.put("customer_screen_size", aRequest.getCustomerScreenSize());
        map.put("customer_user_agent", aRequest.getCustomerUserAgent());
        map.put("customer_accept_language", aRequest.getCustomerAcceptLanguage());
        map.put("customer_csid", aRequest.getCustomerCSID());

        map.put("address1", aRequest.getAddress1());
        map.put("city", aRequest.getCity());
        map.put("state", aRequest.getState());
        map.put("zip_code", aRequest.getZipCode());
        map.put("country", aRequest.getCountry());
        map.put("phone", aRequest.getPhone());
        map.put("cell_phone", aRequest.getCellPhone());
        map.put("email", aRequest.getEmail());

        map.put("merchant_data", aRequest.getMerchantData());

        map.put("ipaddress", aRequest.getIpAddress());
        map.put("redirect_url", aRequest.getCustomerSuccessUrl());

        map.put("purpose", aRequest.getDestinationPurpose());
    }

    /**
     * Common head of every request built by the fill chain and of rebills: client order id, notify
     * URL, control, and the endpoint id as sid. The id is therefore sent both in the URL and in
     * the body.
     */
    private void fillRequestBase(long aEndPointId, Map<String, String> map, AbstractRequest aRequest) {
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("notify_url", aRequest.getNotifyUrl());
        map.put("sid", String.valueOf(aEndPointId));
        map.put("control", aRequest.getControl());
    }

    /**
     * Adds amount, currency, enumerated amounts and the stored card reference id to the base
     * fields, with login put last. Amount must be non-null because toString is called on it.
     */
    private void fillRebillRequest(long aEndPointId, Map<String, String> map, RebillRequest aRequest) {
        fillRequestBase(aEndPointId, map, aRequest);
        map.put("order_desc", aRequest.getOrderDescription());
        map.put("amount", aRequest.getAmount().toString());
        map.put("currency", aRequest.getCurrency());
        map.put("enumerate_amounts", aRequest.getEnumerateAmounts());
        map.put("cardrefid", String.valueOf(aRequest.getCardRefId()));
        map.put("cvv2", aRequest.getCvv2());
        map.put("merchant_data", aRequest.getMerchantData());
        map.put("ipaddress", aRequest.getIpAddress());
        map.put("redirect_url", aRequest.getCustomerSuccessUrl());
        map.put("login", aRequest.getLogin());
    }

    /**
     * Builds the e-check field set by hand, writing the base keys itself instead of calling
     * fillRequestBase. Amount and check date must be non-null, because toString and format are
     * called on them.
     */
    private void fillPaymentRequestForEcheck(long aEndPointId, Map<String, String> map, ECheckSaleRequest aRequest){
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("order_desc", aRequest.getOrderDescription());
        map.put("amount", aRequest.getAmount().toString());
        map.put("currency", aRequest.getCurrency());

        map.put("first_name", aRequest.getFirstname());
        map.put("last_name", aRequest.getLastname());
        map.put("middle_name", aRequest.getMiddleName());
        map.put("birthday", aRequest.getBirthday());

        map.put("ssn", aRequest.getSsn());

        map.put("address1", aRequest.getAddress1());
        map.put("city", aRequest.getCity());
        map.put("state", aRequest.getState());
        map.put("zip_code", aRequest.getZipCode());
        map.put("country", aRequest.getCountry());
        map.put("phone", aRequest.getPhone());
        map.put("email", aRequest.getEmail());

        map.put("routing_number", aRequest.getRoutingNumber());
        map.put("account_number", aRequest.getAccountNumber());
        map.put("bank_name", aRequest.getBankName());

        // A new SimpleDateFormat on every call means that non-thread-safe class is never shared
        // between calls. The pattern gives a two-digit day and month and a four-digit year,
        // separated by dots.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        map.put("check_date", format.format(aRequest.getCheckDate()));
        map.put("check_number", aRequest.getCheckNumber());

        map.put("ipaddress", aRequest.getIpAddress());
        map.put("redirect_url", aRequest.getCustomerSuccessUrl());
        map.put("notify_url", aRequest.getNotifyUrl());
        map.put("sid", String.valueOf(aEndPointId));
        map.put("control", aRequest.getControl());
    }

    /**
     * Adds the api v2 root to the path. With path /sale/ and endpoint 42, makeAsyncRequest posts
     * to the root followed by /sale/42.
     */
    private AsyncResponse makeAsyncApi2Request(Map<String, String> aMap, long aEndPointId, String aPath) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException{
        return makeAsyncRequest(aMap, aEndPointId, theApiV2Url + aPath);
    }


    /**
     * Same as makeAsyncApi2Request, but based on the mapi v1 root.
     */
    private AsyncResponse makeAsyncMapiRequest(Map<String, String> aMap, long aEndPointId, String aPath) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException{
        return makeAsyncRequest(aMap, aEndPointId, theMapiV1Url + aPath);
    }


    /**
     * Appends the endpoint id, posts, and converts the answer. The serial is parsed before the
     * type is checked, so even an error answer needs an absent or well-formed serial.
     * validation-error and error both become RequestValidationException. async-response needs a
     * numeric paynet-order-id. Any other type, including a missing one, becomes
     * ParseResponseException naming that type.
     */
    private AsyncResponse makeAsyncRequest(Map<String, String> aMap, long aEndPointId, String aFullPath) throws ProcessingException, RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        final String answer = theClientHttpService.doPost(aFullPath + aEndPointId, aMap);
        ResultMap resultMap = createResultMap(answer);
        String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        final String merchantOrderId = resultMap.get("merchant-order-id");
        if("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        }
        if("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        }
        // The merchant order id is copied before the order id check, but a missing order id still
        // prevents the result from being returned.
        if("async-response".equals(type)) {
            String orderId = resultMap.get("paynet-order-id");
            AsyncResponse r = new AsyncResponse(serialNumber);
            r.setMerchantOrderId(merchantOrderId);
            if(orderId == null) {
                throw new ParseResponseException("Parameter order-id not found in response");
            }
            // Any parse failure is rethrown as ParseResponseException with the raw text, including
            // a value above the long range such as 9223372036854775808.
            try {
                r.setPaynetOrderId(Long.parseLong(orderId));
                return r;
            }catch(Exception e) {
                throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
            }
        }else {
            // A missing type appears as 'null' in the message.
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Defaults to INTERNAL_ERROR when the answer has no error-code key; otherwise it maps the
     * numeric code through ResponseError.findByErrorCode. The code is parsed with
     * Integer.parseInt, so a non-numeric value surfaces as NumberFormatException instead of the
     * validation exception.
     */
    private RequestValidationException createRequestValidationException(ResultMap resultMap, final UUID serialNumber, final String merchantOrderId) {
        String errorMessage = resultMap.get("error-message");
        ResponseError error = ResponseError.INTERNAL_ERROR;
        if(resultMap.containsKey("error-code")){
            int errorCode = Integer.parseInt(resultMap.get("error-code"));
            error = ResponseError.findByErrorCode(errorCode);
        }
        return new RequestValidationException(serialNumber, error, errorMessage, merchantOrderId);
    }

    /**
     * The single place where answer text becomes a ResultMap. Every POST in this class is followed
     * by a call to it.
     */
    private static ResultMap createResultMap(final String answer) {
        return new ResultMap(answer);
    }

    /**
     * Shared by all payment form starts. It builds the fields and hands them, with the caller's
     * path segment, to doStartFormCall.
     */
    private AsyncCheckoutFormRedirect startPaymentForm(long aEndPointId, AbstractPaymentRequest aRequest, String aUri) throws RequestValidationException, ProcessingException {
        final Map<String, String> map = buildStartPaymentFormParameters(aEndPointId, aRequest);
        return doStartFormCall(aEndPointId, aUri, map);
    }

    /**
     * Order and amount keys, language, IP, device details, site URL, control and redirect URL are
     * put even when null. Personal and address fields go through fill, so null or empty ones are
     * left out. The endpoint id is sent as sid, and amount must be non-null.
     */
    private Map<String, String> buildStartPaymentFormParameters(long aEndPointId, AbstractPaymentRequest aRequest) {
        final Map<String, String> map = new HashMap<String, String>();
        map.put("client_orderid",  aRequest.getClientOrderId());
        map.put("order_desc", aRequest.getOrderDescription());
        map.put("amount", aRequest.getAmount().toString());
        map.put("currency", aRequest.getCurrency());

        fill(map, "first_name", aRequest.getFirstname());
        fill(map, "last_name", aRequest.getLastname());
        fill(map, "middle_name", aRequest.getMiddleName());

        fill(map, "birthday", aRequest.getBirthday());

        fill(map, "address1", aRequest.getAddress1());

        fill(map, "city", aRequest.getCity());
        fill(map, "state", aRequest.getState());
        fill(map, "zip_code", aRequest.getZipCode());
        fill(map, "country", aRequest.getCountry());
        fill(map, "phone", aRequest.getPhone());
        fill(map, "email", aRequest.getEmail());
        map.put("preferred_language", aRequest.getPreferredLanguage());
        map.put("ipaddress", aRequest.getIpAddress());

        map.put("customer_user_agent", aRequest.getCustomerUserAgent());
        map.put("customer_screen_size", aRequest.getCustomerScreenSize());
        map.put("customer_accept_language", aRequest.getCustomerAcceptLanguage());
        map.put("customer_csid", aRequest.getCustomerCSID());

        map.put("sid", String.valueOf(aEndPointId));
        map.put("site_url", aRequest.getSiteUrl());
        map.put("control", aRequest.getControl());
        map.put("redirect_url", aRequest.getCustomerSuccessUrl());
        return map;
    }

    /**
     * Eligibility counterpart of startPaymentForm, using the reduced field set.
     */
    private AsyncCheckoutFormRedirect startPanEligibilityForm(long aEndPointId, AbstractPanEligibilityFormRequest aRequest, String aUri) throws RequestValidationException, ProcessingException {
        final Map<String, String> map = buildStartPanEligibilityFormParameters(aEndPointId, aRequest);
        return doStartFormCall(aEndPointId, aUri, map);
    }

    /**
     * Builds the URL as root, slash, segment, slash, endpoint id, and posts. It logs the URL, the
     * raw answer and the parsed map at debug level, then lets handleStartFormResponse interpret
     * the answer. A ParseResponseException is rewrapped with the raw answer in its message;
     * validation and processing errors pass through unchanged.
     */
    private AsyncCheckoutFormRedirect doStartFormCall(long aEndPointId, String aUri, Map<String, String> map) throws RequestValidationException, ProcessingException {
        final String fullUrl = theApiV2Url+"/"+aUri+"/" + aEndPointId;
        LOG.debug(String.format("Send to URL %s", fullUrl));
        final String answer = theClientHttpService.doPost(fullUrl, map);

        LOG.debug(answer);
        ResultMap resultMap = createResultMap(answer);

        LOG.debug(resultMap.toDebugString());

        try {
            return handleStartFormResponse(resultMap);
        } catch (ParseResponseException e) {
            throw new ParseResponseException(String.format("Cannot parse the following response: '%s'", answer), e);
        }
    }

    /**
     * Sends only the client order id, sid and success URL. The URL goes under the hyphenated key
     * redirect-url, not redirect_url as in the payment forms.
     */
    private Map<String, String> buildStartPanEligibilityFormParameters(long aEndPointId, AbstractPanEligibilityFormRequest aRequest) {
        final Map<String, String> map = new HashMap<String, String>();
        map.put("client_orderid",  aRequest.getClientOrderId());

        map.put("sid", String.valueOf(aEndPointId));
        map.put("redirect-url", aRequest.getCustomerSuccessUrl());
        return map;
    }

    /**
     * Same dispatch as makeAsyncRequest, but it expects async-form-response and also copies
     * redirect-url into the result. Only the order id is required, so a returned result may hold a
     * null redirect URL.
     */
    private AsyncCheckoutFormRedirect handleStartFormResponse(ResultMap aResultMap) throws RequestValidationException, ProcessingException {
        final String type = aResultMap.get("type");
        final UUID serialNumber = parseSerialNumber(aResultMap.get("serial-number"));
        final String merchantOrderId = aResultMap.get("merchant-order-id");
        if("validation-error".equals(type)) {
            throw createRequestValidationException(aResultMap, serialNumber, merchantOrderId);
        }
        if("error".equals(type)) {
            throw createRequestValidationException(aResultMap, serialNumber, merchantOrderId);
        }
        if("async-form-response".equals(type)) {
            String orderId = aResultMap.get("paynet-order-id");
            AsyncCheckoutFormRedirect r = new AsyncCheckoutFormRedirect(serialNumber);
            r.setMerchantOrderId(merchantOrderId);
            r.setRedirectUrl(aResultMap.get("redirect-url"));
            if(orderId == null) {
                throw new ParseResponseException("Parameter order-id not found in response");
            }
            try {
                r.setPaynetOrderId(Long.parseLong(orderId));
                return r;
            }catch(Exception e) {
                throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
            }
        }else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Shared body of both rebill calls; the path alone decides between sale and preauthorization.
     */
    private AsyncResponse doMakeRebill(long aEndPointId, RebillRequest aRequest, String uri) throws ProcessingException, RequestValidationException {
        Map<String, String> map = new HashMap<String, String>();
        fillRebillRequest(aEndPointId, map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, uri);
    }

    /**
     * Posts login, order ids and control to the root plus /create-card-ref/ and the endpoint id.
     * Error answers carry the request's client order id rather than the answer's
     * merchant-order-id. For create-card-ref-response, both card-ref-id and unq-card-ref-id must
     * parse as longs; a missing or non-numeric value makes Long.parseLong throw inside the try,
     * and the catch reports it as ParseResponseException.
     */
    private CardRefAsyncResponse makeCardRefRequest(long aEndPointId, CreateCardRefRequest aRequest, String aUri) throws RequestValidationException, ProcessingException {
        Map<String, String> map = new HashMap<String, String>();
        map.put("login", aRequest.getLogin());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("control", aRequest.getControl());

        String answer = theClientHttpService.doPost(theApiV2Url+"/"+aUri+"/" + aEndPointId, map);
        LOG.debug(answer);
        ResultMap resultMap = createResultMap(answer);
        LOG.debug(resultMap.toDebugString());

        String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        if("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        }
        if("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        }
        if("create-card-ref-response".equals(type)) {
            String rebillId = resultMap.get("card-ref-id");
            CardRefAsyncResponse r = new CardRefAsyncResponse(serialNumber);

            try {

                r.setRebillId(Long.parseLong(rebillId));
                r.setUniqueCardRefId(Long.parseLong(resultMap.get("unq-card-ref-id")));

                if(rebillId == null) throw new ParseResponseException("Parameter card-ref-id not found in response");
                return r;
            }catch(Exception e) {
                throw new ParseResponseException("Cannot parse card-ref-id as long " + rebillId, e);
            }
        }else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Uses the same error handling as makeCardRefRequest, keyed on get-card-info-response. bin,
     * expire-month and expire-year must be numeric, and any failure, including a missing key,
     * becomes a single ParseResponseException. The printed name, last digits and check results may
     * be null.
     */
    private CardInfoAsyncResponse makeCardInfoRequest(long aEndPointId, GetCardInfoRequest aRequest, String aUri) throws RequestValidationException, ProcessingException {
        Map<String, String> map = new HashMap<String, String>();
        map.put("login", aRequest.getLogin());
        map.put("cardrefid", String.valueOf(aRequest.getCardRefId()));
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("control", aRequest.getControl());

        String answer = theClientHttpService.doPost(theApiV2Url+"/"+aUri+"/" + aEndPointId, map);
        LOG.debug(answer);
        ResultMap resultMap = createResultMap(answer);
        LOG.debug(resultMap.toDebugString());

        String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        if("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        }
        if("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        }
        if("get-card-info-response".equals(type)) {

            CardInfoAsyncResponse r = new CardInfoAsyncResponse(serialNumber);

            try {

                r.setCardPrintedName(resultMap.get("card-printed-name"));
                r.setBankBin(Integer.parseInt(resultMap.get("bin")));
                r.setLasFourDigits(resultMap.get("last-four-digits"));
                r.setExpiredMonth(Integer.parseInt(resultMap.get("expire-month")));
                r.setExpiredYear(Integer.parseInt(resultMap.get("expire-year")));
                r.setRSCResult(resultMap.get("result-rsc"));
                r.set3DResult(resultMap.get("result-3d"));

                return r;
            }catch(Exception e) {
                throw new ParseResponseException("Cannot parse get card info response ", e);
            }
        }else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Puts every form-style field even when null, posts to the root, slash, segment, slash,
     * endpoint id, then dispatches the answer exactly as makeAsyncRequest does, requiring
     * async-response and a numeric paynet-order-id.
     */
    private AsyncResponse startChinaUnionPay(long aEndPointId, AbstractPaymentFormRequest aRequest, String aUri) throws RequestValidationException, ProcessingException {
        final Map<String, String> map = new HashMap<String, String>();
        map.put("client_orderid",  aRequest.getClientOrderId());
        map.put("order_desc", aRequest.getOrderDescription());
        map.put("amount", aRequest.getAmount().toString());
        map.put("currency", aRequest.getCurrency());

        map.put("first_name", aRequest.getFirstname());
        map.put("last_name", aRequest.getLastname());
        map.put("middle_name", aRequest.getMiddleName());

        map.put("birthday", aRequest.getBirthday());

        map.put("address1", aRequest.getAddress1());

        map.put("city", aRequest.getCity());
        map.put("state", aRequest.getState());
        map.put("zip_code", aRequest.getZipCode());
        map.put("country", aRequest.getCountry());
        map.put("phone", aRequest.getPhone());
        map.put("email", aRequest.getEmail());
        map.put("preferred_language", aRequest.getPreferredLanguage());
        map.put("ipaddress", aRequest.getIpAddress());

        map.put("sid", String.valueOf(aEndPointId));

        map.put("control", aRequest.getControl());
        map.put("redirect_url", aRequest.getCustomerSuccessUrl());

        String answer = theClientHttpService.doPost(theApiV2Url+"/"+aUri+"/" + aEndPointId, map);

        ResultMap resultMap = createResultMap(answer);

        String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        final String merchantOrderId = resultMap.get("merchant-order-id");
        if("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        }
        if("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        }
        if("async-response".equals(type)) {
            String orderId = resultMap.get("paynet-order-id");
            AsyncResponse r = new AsyncResponse(serialNumber);
            r.setMerchantOrderId(merchantOrderId);
            if(orderId == null) {
                throw new ParseResponseException("Parameter order-id not found in response");
            }
            try {
                r.setPaynetOrderId(Long.parseLong(orderId));
                return r;
            }catch(Exception e) {
                throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
            }
        }else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }
    
    /**
     * Adds the pair only for values that are non-null and non-empty. For example, an empty string
     * is skipped, but a single space is kept because isEmpty checks only the length.
     */
    private void fill(Map<String, String> map, String aKey, String aValue) {
        if(aValue != null && !aValue.isEmpty()) {
            map.put(aKey, aValue);
        }
    }

}
