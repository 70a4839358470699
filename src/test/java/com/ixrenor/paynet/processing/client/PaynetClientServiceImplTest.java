/*
 * Drives the API v2 operations of PaynetClientServiceImpl through SigningClientHttpServiceImpl
 * against one GatewayStandIn shared by the whole class. The tests then read back what the gateway
 * stored for each order. Helpers fill the common request fields: payment for amount and currency,
 * card for card data on top of that, followUp for requests about an existing order, reader for
 * card-reader requests and eligibility for PAN eligibility forms. stored ties a response to its
 * stored order. The later tests cover error replies, unparsable replies, signature URL
 * substitution, wrong secrets and TLS validation.
 */
package com.ixrenor.paynet.processing.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixrenor.paynet.processing.ResponseError;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.request.AbstractCreditCardPaymentRequest;
import com.ixrenor.paynet.processing.request.AbstractOrderRequest;
import com.ixrenor.paynet.processing.request.AbstractPaymentRequest;
import com.ixrenor.paynet.processing.request.AccountVerificationRequest;
import com.ixrenor.paynet.processing.request.AuthFormRequest;
import com.ixrenor.paynet.processing.request.AuthMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.AuthRequest;
import com.ixrenor.paynet.processing.request.BankWireTransferRequest;
import com.ixrenor.paynet.processing.request.CaptureRequest;
import com.ixrenor.paynet.processing.request.ChinaUnionPayRequest;
import com.ixrenor.paynet.processing.request.CreateCardRefRequest;
import com.ixrenor.paynet.processing.request.ECheckSaleRequest;
import com.ixrenor.paynet.processing.request.GetCardInfoRequest;
import com.ixrenor.paynet.processing.request.PaymentFormRequest;
import com.ixrenor.paynet.processing.request.RebillRequest;
import com.ixrenor.paynet.processing.request.ReturnRequest;
import com.ixrenor.paynet.processing.request.SaleFormRequest;
import com.ixrenor.paynet.processing.request.SaleMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.request.StatusRequest;
import com.ixrenor.paynet.processing.request.TransferByRefRequest;
import com.ixrenor.paynet.processing.request.TransferFormRequest;
import com.ixrenor.paynet.processing.request.TransferMultiPaymentToolFormRequest;
import com.ixrenor.paynet.processing.request.VoidRequest;
import com.ixrenor.paynet.processing.request.eligibility.AbstractPanEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanEligibilityStatusRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanReceiveEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendReceiveEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.reader.AbstractReaderPaymentRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderAuthRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderEmvAdviceRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderSaleRequest;
import com.ixrenor.paynet.processing.response.AbstractAsyncResponse;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.CardInfoAsyncResponse;
import com.ixrenor.paynet.processing.response.PanEligibility;
import com.ixrenor.paynet.processing.response.PanEligibilityStatusResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;
import com.ixrenor.paynet.processing.response.TransactionStatus;

import java.math.BigDecimal;
import java.util.Date;

import javax.net.ssl.SSLHandshakeException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.scribe.exceptions.OAuthConnectionException;

import stubs.gateway.GatewayStandIn;

/**
 * The API v2 client on the HMAC-SHA1 signing transport, against the gateway stand-in.
 */
public class PaynetClientServiceImplTest {

    /**
     * These must match the values given to the gateway in startGateway. A transport with a
     * different secret gets no usable reply.
     */
    private static final String TOKEN = "merchant-token";
    private static final String SECRET = "merchant-secret";

    /**
     * Shared by all tests, and orders from one test stay in the gateway. Each test therefore uses
     * its own client order ids and works with the order ids it gets back.
     */
    private static GatewayStandIn gateway;
    private static PaynetClientServiceImpl client;

    @BeforeClass
    public static void startGateway() throws Exception {
        // The second argument, false, keeps the gateway on plain HTTP. The HTTPS test passes true.
        gateway = new GatewayStandIn(0, false, TOKEN, SECRET, null, null);
        // With a null substitutor the URL is signed as it is sent. That matches this gateway
        // because it was given no separate signed base URL.
        client = new PaynetClientServiceImpl(gateway.getBaseUrl(), new SigningClientHttpServiceImpl(TOKEN, SECRET, null));
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    /**
     * Fills the fields every payment needs and returns the same object, so a test can build and
     * send a request in one expression. statusReportsTheStoredOrderOrTheError reads the 10.00 USD
     * back.
     */
    static <T extends AbstractPaymentRequest> T payment(T aRequest, String aClientOrderId) {
        aRequest.setClientOrderId(aClientOrderId);
        aRequest.setControl("c0ffee");
        aRequest.setAmount(new BigDecimal("10.00"));
        aRequest.setCurrency("USD");
        return aRequest;
    }

    /**
     * Public because AndroidSignedHttpServiceImplTest, in another package, builds its sales with
     * it. cardReferenceServesCardInfoAndRebills expects bin 411111, last four 1111 and expiry
     * 12/2030 from these values.
     */
    public static <T extends AbstractCreditCardPaymentRequest> T card(T aRequest, String aClientOrderId) {
        payment(aRequest, aClientOrderId);
        aRequest.setCreditCardNumber("4111111111111111");
        aRequest.setCardPrintedName("JOHN DOE");
        aRequest.setExpireMonth("12");
        aRequest.setExpireYear("2030");
        return aRequest;
    }

    /**
     * For requests about an existing order. The order id selects that order, and the client order
     * id comes back in replies and in errors.
     */
    private static <T extends AbstractOrderRequest> T followUp(T aRequest, long aOrderId, String aClientOrderId) {
        aRequest.setLogin("merchant");
        aRequest.setOrderId(aOrderId);
        aRequest.setClientOrderId(aClientOrderId);
        aRequest.setControl("c0ffee");
        return aRequest;
    }

    /**
     * Fetches the order the gateway stored under the response's order id. It compares the API path
     * and the operation as one string, so a mismatch shows both. It also checks that the stored
     * client_orderid equals the merchant order id the response carries.
     */
    private static GatewayStandIn.Order stored(AbstractAsyncResponse aResponse, String aApi, String aOperation) {
        GatewayStandIn.Order order = gateway.getOrder(aResponse.getPaynetOrderId());
        assertEquals(aApi + " " + aOperation, order.api + " " + order.operation);
        assertEquals(order.fields.get("client_orderid"), aResponse.getMerchantOrderId());
        return order;
    }

    private static void assertForm(AsyncCheckoutFormRedirect aRedirect, String aOperation) {
        stored(aRedirect, "api/v2", aOperation);
        // The redirect must point at the gateway's form page for that order: with base B and order
        // 5 it is B/form/5.
        assertEquals(gateway.getBaseUrl() + "/form/" + aRedirect.getPaynetOrderId(), aRedirect.getRedirectUrl());
    }

    @Test
    public void saleAndPreauthorizationCreateOrders() throws Exception {
        AsyncResponse sale = client.sale(7, card(new SaleRequest(), "sale-1"));
        assertEquals("sale-1", sale.getMerchantOrderId());
        // The card number must reach the gateway unchanged in credit_card_number.
        assertEquals("4111111111111111", stored(sale, "api/v2", "sale").fields.get("credit_card_number"));
        AsyncResponse auth = client.preAuthorize(7, card(new AuthRequest(), "auth-1"));
        stored(auth, "api/v2", "preauth");
        // Each call creates a new order, so the sale and the preauthorization get different ids.
        assertNotEquals(sale.getPaynetOrderId(), auth.getPaynetOrderId());
    }

    @Test
    public void captureReturnAndVoidReferToTheOrder() throws Exception {
        // Capture, return and void each answer with the id of the order they refer to, not a new
        // one.
        long orderId = client.preAuthorize(7, card(new AuthRequest(), "auth-2")).getPaynetOrderId();
        CaptureRequest capture = followUp(new CaptureRequest(), orderId, "auth-2");
        // A partial amount, 4.00 of the 10.00 preauthorized, is sent and is still answered with
        // the same order id.
        capture.setAmount(new BigDecimal("4.00"));
        capture.setCurrency("USD");
        assertEquals(orderId, client.capture(7, capture).getPaynetOrderId());
        ReturnRequest refund = followUp(new ReturnRequest(), orderId, "auth-2");
        refund.setComment("returned goods");
        assertEquals(orderId, client.makeReturn(7, refund).getPaynetOrderId());
        VoidRequest cancel = followUp(new VoidRequest(), orderId, "auth-2");
        cancel.setComment("cancelled");
        assertEquals(orderId, client.makeVoid(7, cancel).getPaynetOrderId());
    }

    @Test
    public void statusReportsTheStoredOrderOrTheError() throws Exception {
        long orderId = client.sale(7, card(new SaleRequest(), "status-1")).getPaynetOrderId();
        StatusResponse status = client.getStatus(7, followUp(new StatusRequest(), orderId, "status-1"));
        // The status reply carries the stored order: its outcome, both ids, the 10.00 USD amount
        // and the last four digits of the card number, with no error code.
        assertSame(TransactionStatus.DECLINED, status.getStatus());
        assertEquals(Long.valueOf(orderId), status.getOrderId());
        assertEquals("status-1", status.getClientOrderId());
        assertEquals(new BigDecimal("10.00"), status.getAmount());
        assertEquals("USD", status.getCurrencyCode());
        assertEquals("1111", status.getLastFourDigits());
        assertNull(status.getErrorCode());

        // No order is expected under id 1. A status request for it does not throw: it answers
        // ORDER_NOT_FOUND in the error code, with status PROCESSING and no order id.
        StatusResponse missing = client.getStatus(7, followUp(new StatusRequest(), 1L, "status-2"));
        assertEquals(Integer.valueOf(ResponseError.ORDER_NOT_FOUND.getErrorCode()), missing.getErrorCode());
        assertSame(TransactionStatus.PROCESSING, missing.getStatus());
        assertNull(missing.getOrderId());
    }

    @Test
    public void hostedFormsAnswerTheirRedirectUrl() throws Exception {
        // Each hosted form has its own operation, and assertForm checks it against the name stored
        // with the order.
        assertForm(client.startSaleForm(7, payment(new SaleFormRequest(), "form-1")), "sale-form");
        assertForm(client.startPreAuthorizeForm(7, payment(new AuthFormRequest(), "form-2")), "preauth-form");
        assertForm(client.startTransferForm(7, payment(new TransferFormRequest(), "form-3")), "transfer-form");
        assertForm(client.startSaleMultiPaymentToolForm(7, payment(new SaleMultiPaymentToolFormRequest(), "form-4")), "sale-multi-form");
        assertForm(client.startPreAuthorizeMultiPaymentToolForm(7, payment(new AuthMultiPaymentToolFormRequest(), "form-5")), "preauth-multi-form");
        assertForm(client.startTransferMultiPaymentToolForm(7, payment(new TransferMultiPaymentToolFormRequest(), "form-6")), "transfer-multi-form");
        assertForm(client.startPaymentForm(7, payment(new PaymentFormRequest(), "form-7")), "payment-form");
    }

    @Test
    public void cardReferenceServesCardInfoAndRebills() throws Exception {
        long orderId = client.sale(7, card(new SaleRequest(), "ref-1")).getPaynetOrderId();
        // The card reference is created from the completed sale, and its id is read through
        // getRebillId.
        Long cardRefId = client.createCardRef(7, followUp(new CreateCardRefRequest(), orderId, "ref-1")).getRebillId();

        GetCardInfoRequest info = new GetCardInfoRequest();
        info.setLogin("merchant");
        info.setCardRefId(cardRefId);
        info.setClientOrderId("ref-2");
        info.setControl("c0ffee");
        CardInfoAsyncResponse card = client.getCardInfo(7, info);
        assertEquals("JOHN DOE", card.getCardPrintedName());
        // The bin and the last four digits come from the number set in card(), and the month and
        // year from its 12 and 2030.
        assertEquals(Integer.valueOf(411111), card.getBankBin());
        assertEquals("1111", card.getLasFourDigits());
        assertEquals(Integer.valueOf(12), card.getExpiredMonth());
        assertEquals(Integer.valueOf(2030), card.getExpiredYear());

        RebillRequest rebill = new RebillRequest();
        rebill.setClientOrderId("ref-3");
        rebill.setControl("c0ffee");
        rebill.setAmount(new BigDecimal("10.00"));
        rebill.setLogin("merchant");
        rebill.setCardRefId(cardRefId);
        // A rebill by card reference stores the referenced card's number, so the card from the
        // first sale reaches the gateway again.
        assertEquals("4111111111111111", stored(client.makeRebill(7, rebill), "api/v2", "make-rebill").fields.get("credit_card_number"));
        // The same request object serves both rebill kinds; only the operation differs.
        stored(client.makeRebillPreAuthorization(7, rebill), "api/v2", "make-rebill-preauth");
    }

    @Test
    public void otherPaymentMethodsCreateOrders() throws Exception {
        ECheckSaleRequest eCheck = payment(new ECheckSaleRequest(), "other-1");
        eCheck.setRoutingNumber("021000021");
        eCheck.setAccountNumber("12345678");
        // Date(0) is the epoch. The client formats it as day.month.year, so the gateway stores
        // 01.01.1970.
        eCheck.setCheckDate(new Date(0));
        assertEquals("01.01.1970", stored(client.eCheckSale(7, eCheck), "api/v2", "sale-echeck").fields.get("check_date"));
        stored(client.saleChinaUnionPay(7, payment(new ChinaUnionPayRequest(), "other-2")), "api/v2", "sale-cup");

        TransferByRefRequest transfer = new TransferByRefRequest();
        transfer.setLogin("merchant");
        transfer.setClientOrderId("other-3");
        transfer.setControl("c0ffee");
        // Both cards are named by reference ids, so no card data is sent with this transfer.
        transfer.setSourceCardRefId(11L);
        transfer.setDestinationCardRefId(12L);
        transfer.setReceiverResident(true);
        transfer.setReceiverIdentityDocumentNumber("AB123");
        transfer.setSenderBirthPlace("Riga");
        GatewayStandIn.Order stored = stored(client.transferByRef(7, transfer), "api/v2", "transfer-by-ref");
        // A boolean true is sent as the text true, and the other sender and receiver fields reach
        // the gateway unchanged.
        assertEquals("true", stored.fields.get("receiver_resident"));
        assertEquals("AB123", stored.fields.get("receiver_identity_document_number"));
        assertEquals("Riga", stored.fields.get("sender_birth_place"));

        BankWireTransferRequest wire = new BankWireTransferRequest();
        wire.setClientOrderId("other-4");
        wire.setControl("c0ffee");
        wire.setAccountNumber("40817810099910004312");
        wire.setAmount(new BigDecimal("3.50"));
        // The amount keeps its scale: 3.50 is sent as 3.50, not 3.5.
        assertEquals("3.50", stored(client.bankWireTransfer(7, wire), "api/v2", "bank-wire-transfer").fields.get("amount"));

        AccountVerificationRequest verification = card(new AccountVerificationRequest(), "other-5");
        // Account verification sends a zero amount on top of the card data.
        verification.setAmount(BigDecimal.ZERO);
        stored(client.accountVerification(7, verification), "api/v2", "account-verification");
    }

    @Test
    public void readerPaymentsGoToMapi() throws Exception {
        // Reader payments go to the mapi/v1 path instead of api/v2, and fallback mode true is sent
        // as fallback=true.
        AsyncResponse sale = client.readerSale(7, reader(new ReaderSaleRequest(), "reader-1"));
        assertEquals("true", stored(sale, "mapi/v1", "sale").fields.get("fallback"));
        stored(client.readerPreAuthorize(7, reader(new ReaderAuthRequest(), "reader-2")), "mapi/v1", "preauth");

        ReaderEmvAdviceRequest advice = followUp(new ReaderEmvAdviceRequest(), sale.getPaynetOrderId(), "reader-1");
        advice.setEncryptedType("emv");
        advice.setEncryptedData("9f2701");
        // The EMV advice refers to the reader sale's order and is answered with that same id.
        assertEquals(sale.getPaynetOrderId(), client.emvAdvice(7, advice).getPaynetOrderId());
    }

    private static <T extends AbstractReaderPaymentRequest> T reader(T aRequest, String aClientOrderId) {
        payment(aRequest, aClientOrderId);
        aRequest.setEncryptedType("emv");
        aRequest.setEncryptedData("5a08411111");
        aRequest.setFallbackMode(true);
        return aRequest;
    }

    @Test
    public void panEligibilityFormsAndStatus() throws Exception {
        AsyncCheckoutFormRedirect send = client.startPanSendEligibilityForm(7, eligibility(new PanSendEligibilityFormRequest(), "pan-1"));
        // Each eligibility form has its own operation under pan-eligibility.
        assertForm(send, "pan-eligibility/send-form");
        assertForm(client.startPanReceiveEligibilityForm(7, eligibility(new PanReceiveEligibilityFormRequest(), "pan-2")), "pan-eligibility/receive-form");
        AsyncCheckoutFormRedirect both = client.startPanSendReceiveEligibilityForm(7, eligibility(new PanSendReceiveEligibilityFormRequest(), "pan-3"));
        assertForm(both, "pan-eligibility/both-form");

        // Status can be looked up by client order id alone or by order id alone.
        PanEligibilityStatusRequest byClientOrderId = new PanEligibilityStatusRequest();
        byClientOrderId.setClientOrderId("pan-1");
        PanEligibilityStatusResponse status = client.getPanEligibilityStatus(7, byClientOrderId);
        assertEquals(send.getPaynetOrderId(), status.getPaynetOrderId());
        assertEquals("pan-1", status.getMerchantOrderId());
        assertSame(TransactionStatus.DECLINED, status.getStatus());
        assertSame(PanEligibility.UNKNOWN, status.getSendingEligibility().getEligibility());
        // The send-only form reports sending eligibility and no receiving part. The
        // send-and-receive form, checked below, reports a receiving part too.
        assertNull(status.getReceivingEligibility());

        PanEligibilityStatusRequest byOrderId = new PanEligibilityStatusRequest();
        byOrderId.setOrderId(both.getPaynetOrderId());
        PanEligibilityStatusResponse bothStatus = client.getPanEligibilityStatus(7, byOrderId);
        assertEquals("pan-3", bothStatus.getMerchantOrderId());
        assertSame(PanEligibility.UNKNOWN, bothStatus.getReceivingEligibility().getEligibility());
    }

    private static <T extends AbstractPanEligibilityFormRequest> T eligibility(T aRequest, String aClientOrderId) {
        aRequest.setClientOrderId(aClientOrderId);
        aRequest.setCustomerSuccessUrl("https://shop.example/done");
        return aRequest;
    }

    @Test
    public void errorRepliesBecomeValidationExceptions() {
        SaleRequest noControl = card(new SaleRequest(), "error-1");
        // An empty control gets an INVALID_CONTROL_CODE reply. The client raises it as
        // RequestValidationException, carrying the error and the client order id.
        noControl.setControl("");
        RequestValidationException invalid = assertThrows(RequestValidationException.class, () -> client.sale(7, noControl));
        assertSame(ResponseError.INVALID_CONTROL_CODE, invalid.getError());
        assertEquals("error-1", invalid.getMerchantOrderId());

        // Without a client order id the reply is MALFORMED_REQUEST.
        SaleFormRequest noClientOrderId = payment(new SaleFormRequest(), null);
        assertSame(ResponseError.MALFORMED_REQUEST,
                assertThrows(RequestValidationException.class, () -> client.startSaleForm(7, noClientOrderId)).getError());

        // Unlike getStatus, createCardRef for an unknown order throws instead of returning the
        // error in the response.
        RequestValidationException notFound = assertThrows(RequestValidationException.class,
                () -> client.createCardRef(7, followUp(new CreateCardRefRequest(), 1L, "error-2")));
        assertSame(ResponseError.ORDER_NOT_FOUND, notFound.getError());
        assertEquals("error-2", notFound.getMerchantOrderId());
    }

    @Test
    public void repliesWithoutOrderIdOrOfUnknownTypeAreParseErrors() {
        // The transport is a lambda that picks a raw reply by URL fragment, with no network
        // involved. The sale reply has no paynet-order-id, and the form reply's id 12a is not a
        // number. The card reference and card info replies carry one field each, and every other
        // URL gets the unknown type surprise.
        PaynetClientServiceImpl answering = new PaynetClientServiceImpl("http://127.0.0.1:1", (aUrl, aParams) ->
                aUrl.contains("/sale/") ? "type=async-response&merchant-order-id=x"
                        : aUrl.contains("sale-form") ? "type=async-form-response&paynet-order-id=12a"
                        : aUrl.contains("create-card-ref") ? "type=create-card-ref-response&card-ref-id=5"
                        : aUrl.contains("get-card-info") ? "type=get-card-info-response&bin=411111"
                        : "type=surprise");
        assertThrows(ParseResponseException.class, () -> answering.sale(7, card(new SaleRequest(), "parse-1")));
        assertThrows(ParseResponseException.class, () -> answering.startSaleForm(7, payment(new SaleFormRequest(), "parse-2")));
        assertThrows(ParseResponseException.class, () -> answering.createCardRef(7, followUp(new CreateCardRefRequest(), 1L, "parse-3")));
        assertThrows(ParseResponseException.class, () -> answering.getCardInfo(7, new GetCardInfoRequest()));
        // The unknown type's name must appear in the exception message.
        assertTrue(assertThrows(ParseResponseException.class, () -> answering.saleChinaUnionPay(7, payment(new ChinaUnionPayRequest(), "parse-4")))
                .getMessage().contains("surprise"));
    }

    @Test
    public void signaturesFollowTheSubstitutedUrlAndTheSecret() throws Exception {
        // This gateway checks signatures over this base URL rather than over the one it listens
        // on.
        String signedBase = "https://gateway.example/paynet";
        GatewayStandIn behindProxy = new GatewayStandIn(0, false, TOKEN, SECRET, null, signedBase);
        try {
            // Rewrites the real base URL to the signed one before signing. The signature then
            // matches what the gateway expects while the request still goes to the real address.
            ISignatureUrlSubstitutor substitutor = aUrl -> aUrl.replace(behindProxy.getBaseUrl(), signedBase);
            PaynetClientServiceImpl substituted = new PaynetClientServiceImpl(behindProxy.getBaseUrl(),
                    new SigningClientHttpServiceImpl(TOKEN, SECRET, substitutor));
            assertEquals("sign-1", substituted.sale(7, card(new SaleRequest(), "sign-1")).getMerchantOrderId());

            PaynetClientServiceImpl unsubstituted = new PaynetClientServiceImpl(behindProxy.getBaseUrl(),
                    new SigningClientHttpServiceImpl(TOKEN, SECRET, null));
            // Without substitution the signature is made over the real URL and does not match, and
            // the failure surfaces as ParseResponseException.
            assertThrows(ParseResponseException.class, () -> unsubstituted.sale(7, card(new SaleRequest(), "sign-2")));
        } finally {
            behindProxy.stop();
        }
        // A wrong secret against the shared gateway fails the same way.
        PaynetClientServiceImpl wrongSecret = new PaynetClientServiceImpl(gateway.getBaseUrl(),
                new SigningClientHttpServiceImpl(TOKEN, "guessed", null));
        assertThrows(ParseResponseException.class, () -> wrongSecret.sale(7, card(new SaleRequest(), "sign-3")));
    }

    @Test
    public void selfSignedHttpsNeedsSuppressedValidation() throws Exception {
        // true makes the gateway serve HTTPS with a certificate the default trust store rejects,
        // as the SSLHandshakeException below shows.
        GatewayStandIn https = new GatewayStandIn(0, true, TOKEN, SECRET, null, null);
        try {
            SigningClientHttpServiceImpl transport = new SigningClientHttpServiceImpl(TOKEN, SECRET, null);
            PaynetClientServiceImpl secured = new PaynetClientServiceImpl(https.getBaseUrl(), transport);
            // The handshake failure reaches the caller wrapped in scribe's
            // OAuthConnectionException.
            OAuthConnectionException refused = assertThrows(OAuthConnectionException.class, () -> secured.sale(7, card(new SaleRequest(), "tls-1")));
            assertTrue(refused.getCause() instanceof SSLHandshakeException);
            // The setting takes effect on the existing transport, without rebuilding the client,
            // so the next sale goes through.
            transport.setSuppressSslValidation(true);
            assertEquals("tls-2", secured.sale(7, card(new SaleRequest(), "tls-2")).getMerchantOrderId());
        } finally {
            https.stop();
        }
    }
}
