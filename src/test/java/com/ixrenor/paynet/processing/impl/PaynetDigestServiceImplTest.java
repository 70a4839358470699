/*
 * Pins each digest the service builds to a known SHA-1 hex string of an exact concatenation. This
 * fixes field order, amount-to-cents conversion, rounding and which optional fields are dropped
 * when null.
 */
package com.ixrenor.paynet.processing.impl;

import static org.junit.Assert.assertEquals;

import com.ixrenor.paynet.processing.response.TransactionStatus;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Each expected value is the SHA-1 (sha1sum) of the concatenation written beside it.
 */
public class PaynetDigestServiceImplTest {

    /**
     * The service needs no constructor arguments, so one instance serves every test.
     */
    private final PaynetDigestServiceImpl digests = new PaynetDigestServiceImpl();

    @Test
    public void paymentDigestJoinsEndpointOrderCentsEmailAndKey() {
        // "42ord-11234a@b.cKEY": 12.345 rounds half-even to 12.34, sent as 1234 cents
        assertEquals("b5a5b00072c39e7dddc7779f5bbdee86d8ea6cdd",
                digests.createDigestForPaymentRequest(42, "ord-1", new BigDecimal("12.345"), "a@b.c", "KEY"));
        // "42ord-13000000000a@b.cKEY": 30 million units are more cents than an int holds
        assertEquals("666a64451831732925753500ec34c1e140f2d30e",
                digests.createDigestForPaymentRequest(42, "ord-1", new BigDecimal("30000000.00"), "a@b.c", "KEY"));
    }

    /**
     * A null amount is refused with IllegalArgumentException instead of being dropped from the
     * digest.
     */
    @Test(expected = IllegalArgumentException.class)
    public void paymentDigestRefusesMissingAmount() {
        digests.createDigestForPaymentRequest(42, "ord-1", null, "a@b.c", "KEY");
    }

    @Test
    public void orderDigestsLeaveOutAMissingOrderId() {
        // "loginord-1777KEY"
        assertEquals("64d79db703b16cfa3a7cd8866ebb9d017a75dd3e",
                digests.createDigestForOrderRequest("login", "ord-1", 777, "KEY"));
        // The optional-order-id variant given 777L yields the same digest as the int variant, so
        // boxing does not change the digested text.
        assertEquals("64d79db703b16cfa3a7cd8866ebb9d017a75dd3e",
                digests.createDigestForOptionalOrderIdOrderRequest("login", "ord-1", 777L, "KEY"));
        // "loginord-1KEY"
        assertEquals("485f2f1655cc060ee2a80839ef82441dc410a3cf",
                digests.createDigestForOptionalOrderIdOrderRequest("login", "ord-1", null, "KEY"));
    }

    /**
     * Both "10" and "10.00" are written as 1000, so the amount's scale does not affect the digest.
     */
    @Test
    public void reversalDigestTakesCurrencyOnlyWithAnAmount() {
        // "loginord-17771000USDKEY"
        assertEquals("0c369390a9a6805616e8c1aa9dc75cde48bf328f",
                digests.createDigestForReversalOrCaptureRequest("login", "ord-1", 777, new BigDecimal("10"), "USD", "KEY"));
        // "loginord-17771000KEY"
        assertEquals("3d73f5e2fbcdb18a7a90f8146b03564bea930b01",
                digests.createDigestForReversalOrCaptureRequest("login", "ord-1", 777, new BigDecimal("10.00"), null, "KEY"));
        // "loginord-1777KEY": the currency is dropped with the amount
        assertEquals("64d79db703b16cfa3a7cd8866ebb9d017a75dd3e",
                digests.createDigestForReversalOrCaptureRequest("login", "ord-1", 777, null, "USD", "KEY"));
    }

    @Test
    public void callbackAndRedirectDigestsUseTheLowercaseStatus() {
        // "approved555ord-1KEY"
        String expected = "b9fb6c4e68c8f8d2ded1658a1c209435fd919c04";
        // Callback and redirect digests over the same inputs are identical.
        assertEquals(expected, digests.createDigestForCallback(TransactionStatus.APPROVED, 555L, "ord-1", "KEY"));
        assertEquals(expected, digests.createDigestForRedirect(TransactionStatus.APPROVED, 555L, "ord-1", "KEY"));
        // A redirect given the id as the string "555" matches one given 555L, so only the id's
        // text enters the digest.
        assertEquals(expected, digests.createDigestForRedirect(TransactionStatus.APPROVED, "555", "ord-1", "KEY"));
        // "declinedord-9ord-1KEY"
        assertEquals("784010cb19425ae599726b3074b2664d55cf6b3f",
                digests.createDigestForCallback(TransactionStatus.DECLINED, "ord-9", "ord-1", "KEY"));
    }
}
