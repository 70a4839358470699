/*
 * Checks that the client refuses unsupported calls before anything is posted. The client is built
 * with a poster that fails the test if it is ever called. Each refusal must carry the exact
 * exception type, the message "Not supported", INTERNAL_ERROR, the header's serial number and the
 * expected merchant order id. A second group of calls only has to throw
 * UnsupportedOperationException.
 */
package com.ixrenor.paynet.processing.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import com.ixrenor.paynet.processing.ResponseError;
import com.ixrenor.paynet.processing.exception.IExceptionResponse;
import com.ixrenor.paynet.processing.exception.ProcessingException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.request.AbstractRequest;
import com.ixrenor.paynet.processing.request.BatchTransferRequest;
import com.ixrenor.paynet.processing.request.BitcoinSaleRequest;
import com.ixrenor.paynet.processing.request.BuyNowButtonRequest;
import com.ixrenor.paynet.processing.request.CashSaleRequest;
import com.ixrenor.paynet.processing.request.LoanRequest;
import com.ixrenor.paynet.processing.request.QiwiInvoiceRequest;
import com.ixrenor.paynet.processing.request.RebillRequest;
import com.ixrenor.paynet.processing.request.RequestHeader;
import com.ixrenor.paynet.processing.request.SaleSmsRequest;
import com.ixrenor.paynet.processing.request.SyncAccountVerificationRequest;
import com.ixrenor.paynet.processing.request.TransferRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanReceiveEligibilityRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendEligibilityRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendReceiveEligibilityRequest;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionPayInRequest;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionReceiverRequest;

import java.util.UUID;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The calls the client does not support fail with their own exception before anything is posted.
 */
public class RefusalsTest {

    /**
     * The lambda is the client's poster. Any call that reaches it fails the test, so each refusal
     * must happen before posting. The null return is never reached, because fail throws.
     */
    private final PaynetClientServiceImpl client = new PaynetClientServiceImpl("http://127.0.0.1:1", (aUrl, aParams) -> {
        fail("posted to " + aUrl);
        return null;
    });
    /**
     * One header is shared by every request in a test instance. Its serial number is what each
     * refusal must echo back.
     */
    private final RequestHeader header = new RequestHeader(null, null, UUID.randomUUID(), 1, false, null);

    /**
     * Attaches the shared header and the client order id "ord-1", which most refusals report as
     * their merchant order id.
     */
    private <T extends AbstractRequest> T withHeader(T aRequest) {
        aRequest.setHeader(header);
        aRequest.setClientOrderId("ord-1");
        return aRequest;
    }

    /**
     * assertThrows also accepts subclasses, so assertSame on getClass pins the exact type. The
     * cast to IExceptionResponse throws ClassCastException if that type does not implement it,
     * which fails the test.
     */
    private void assertNotSupported(Class<? extends Exception> aType, String aOrderId, ThrowingRunnable aCall) {
        Exception e = assertThrows(aType, aCall);
        assertSame(aType, e.getClass());
        IExceptionResponse response = (IExceptionResponse) e;
        assertEquals("Not supported", response.getErrorMessage());
        assertSame(ResponseError.INTERNAL_ERROR, response.getError());
        assertEquals(header.getSerialNumber(), response.getRequestSerialNumber());
        assertEquals(aOrderId, response.getMerchantOrderId());
    }

    @Test
    public void notSupportedCallsThrowTheirOwnExceptionWithTheRequestSerial() {
        Class<RequestValidationException> validation = RequestValidationException.class;
        // These five calls report the "ord-1" client order id set by withHeader.
        assertNotSupported(validation, "ord-1", () -> client.westernUnionRequestReceiver(1, withHeader(new WesternUnionReceiverRequest())));
        assertNotSupported(validation, "ord-1", () -> client.loan(1, withHeader(new LoanRequest())));
        assertNotSupported(validation, "ord-1", () -> client.transfer(1, withHeader(new TransferRequest())));
        assertNotSupported(validation, "ord-1", () -> client.cashSale(1, withHeader(new CashSaleRequest())));
        assertNotSupported(validation, "ord-1", () -> client.qiwiInvoice(1, withHeader(new QiwiInvoiceRequest())));
        // The pay-in refusal reports the numeric order id 77 as the string "77", not the client
        // order id "ord-1".
        WesternUnionPayInRequest payIn = withHeader(new WesternUnionPayInRequest());
        payIn.setOrderId(77L);
        assertNotSupported(validation, "77", () -> client.westernUnionPayIn(1, payIn));
        // This request takes its header through the constructor, and the refusal reports the
        // button id as the merchant order id.
        BuyNowButtonRequest buyNow = new BuyNowButtonRequest(header);
        buyNow.setButtonId("button-1");
        assertNotSupported(validation, "button-1", () -> client.startBuyNow(1L, buyNow));
        // The batch request gets a header but no order id, so the refusal's merchant order id is
        // expected to be null.
        BatchTransferRequest batch = new BatchTransferRequest();
        batch.setHeader(header);
        assertNotSupported(validation, null, () -> client.batchTransfer(batch));

        // Bitcoin and SMS sales throw ProcessingException itself, not RequestValidationException;
        // assertSame enforces this difference.
        assertNotSupported(ProcessingException.class, "ord-1", () -> client.bitcoinSale(1, withHeader(new BitcoinSaleRequest())));
        assertNotSupported(ProcessingException.class, "ord-1", () -> client.smsSale(1, withHeader(new SaleSmsRequest())));
    }

    @Test
    public void unsupportedCallsThrowUnsupportedOperationException() {
        // These requests carry no header, so only the exception type is checked here, not a serial
        // number or message.
        Class<UnsupportedOperationException> unsupported = UnsupportedOperationException.class;
        assertThrows(unsupported, () -> client.makeSyncRebillSale(1, new RebillRequest()));
        assertThrows(unsupported, () -> client.syncAccountVerification(1, new SyncAccountVerificationRequest()));
        assertThrows(unsupported, () -> client.getPanSendEligibility(1, new PanSendEligibilityRequest()));
        assertThrows(unsupported, () -> client.getPanReceiveEligibility(1, new PanReceiveEligibilityRequest()));
        assertThrows(unsupported, () -> client.getPanSendReceiveEligibility(1, new PanSendReceiveEligibilityRequest()));
    }
}
