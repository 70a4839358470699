/*
 * Checks that AndroidSignedHttpServiceImpl signs requests over the OAuth base URL while posting to
 * the gateway's own URL. GatewayStandIn is given the same OAuth base URL, so a sale goes through
 * only when the signed URL and the secret both match. With a wrong secret the gateway answers HTTP
 * 401.
 */
package com.ixrenor.android.sdk.receipt.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ixrenor.paynet.processing.client.PaynetClientServiceImpl;
import com.ixrenor.paynet.processing.client.PaynetClientServiceImplTest;
import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.response.AsyncResponse;

import org.junit.Test;

import stubs.gateway.GatewayStandIn;

/**
 * A merchant's subclass signs over the OAuth base URL and posts to the original one.
 */
public class AndroidSignedHttpServiceImplTest {

    private static final String OAUTH_BASE_URL = "https://gateway.example/paynet";

    /**
     * The trailing braces make an anonymous subclass, as a merchant would write one. A fresh
     * client is built for each call with the given secret.
     */
    private static PaynetClientServiceImpl client(GatewayStandIn aGateway, String aSecret) {
        return new PaynetClientServiceImpl(aGateway.getBaseUrl(),
                new AndroidSignedHttpServiceImpl("merchant-token", aSecret, aGateway.getBaseUrl(), OAUTH_BASE_URL) {
                });
    }

    @Test
    public void signsOverTheOauthBaseUrlAndRefusesAWrongSecret() throws Exception {
        GatewayStandIn gateway = new GatewayStandIn(0, false, "merchant-token", "merchant-secret", null, OAUTH_BASE_URL);
        try {
            AsyncResponse sale = client(gateway, "merchant-secret").sale(7, PaynetClientServiceImplTest.card(new SaleRequest(), "android-1"));
            assertEquals("sale", gateway.getOrder(sale.getPaynetOrderId()).operation);
            assertEquals("android-1", sale.getMerchantOrderId());

            // The 401 reaches the caller as a ConnectionIOException that carries the HTTP code in
            // its message, not as a parsed gateway error.
            ConnectionIOException refused = assertThrows(ConnectionIOException.class,
                    () -> client(gateway, "guessed").sale(7, PaynetClientServiceImplTest.card(new SaleRequest(), "android-2")));
            assertEquals("Error http code is 401", refused.getMessage());
        } finally {
            // Stopped in finally so that a failed assertion still shuts the gateway down.
            gateway.stop();
        }
    }
}
