/*
 * Builds SHA-1 control digests for payment, order, reversal/capture, redirect and callback
 * messages by concatenating request fields with the merchant control key in a fixed order and
 * hashing the result. Every public digest method appends into a StringBuilder and hands it to
 * createHash, which encodes the text through toBytes and renders the hash as lowercase hex via
 * toHexString. The only instance state is the reflective handle to String.getBytes(Charset),
 * looked up once in the constructor and shared by all calls.
 */
package com.ixrenor.paynet.processing.impl;

import com.ixrenor.paynet.processing.IPaynetDigestService;
import com.ixrenor.paynet.processing.response.TransactionStatus;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.Charset;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Paynet Digest Service
 *
 */
public class PaynetDigestServiceImpl implements IPaynetDigestService {

    private static final Logger LOG = LoggerFactory.getLogger(PaynetDigestServiceImpl.class);
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Null when the lookup failed, in which case toBytes falls back to the platform default
     * charset instead of UTF-8.
     */
    private Method theConvertMethod;

    public PaynetDigestServiceImpl() {
        try {
            // Reflection lets construction succeed even where this overload does not exist;
            // NoSuchMethodException just leaves the handle null.
            theConvertMethod = String.class.getMethod("getBytes", Charset.class);
        } catch (NoSuchMethodException e) {
            theConvertMethod = null;
        }
        LOG.debug("Android API >9 : {}", theConvertMethod);
    }

    @Override
    public String createDigestForPaymentRequest(long aEndPointId,
                                                String aMerchantOrderId,
                                                BigDecimal aAmount,
                                                String aCustomerEmail,
                                                String aMerchantControlKey) {
        // Amount is checked because getAmountAsString would fail on null; the other arguments are
        // not checked, and a null one is appended as the text "null".
        if (aAmount == null) {
            throw new IllegalArgumentException("amount is null");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(aEndPointId);
        sb.append(aMerchantOrderId);
        sb.append(getAmountAsString(aAmount));
        sb.append(aCustomerEmail);
        sb.append(aMerchantControlKey);
        String digest = createHash(sb);
        if (LOG.isDebugEnabled()) {
            LOG.debug("Digest for payment request by SID {}: {}", aEndPointId, digest);
        }
        return digest;
    }

    @Override
    public String createDigestForOrderRequest(String aMerchantLogin,
                                              String aMerchantOrderId,
                                              long aPaynetOrderId,
                                              String aMerchantControl) {
        // The primitive id is boxed and so is never null, making this digest identical to the
        // optional variant with the id present.
        return createDigestForOptionalOrderIdOrderRequest(aMerchantLogin, aMerchantOrderId, aPaynetOrderId, aMerchantControl);
    }

    @Override
    public String createDigestForOptionalOrderIdOrderRequest(String aMerchantLogin,
                                                             String aMerchantOrderId,
                                                             Long aPaynetOrderId,
                                                             String aMerchantControl) {
        StringBuilder sb = new StringBuilder();
        sb.append(aMerchantLogin);
        sb.append(aMerchantOrderId);
        // A null id is left out entirely rather than appended as "null", so the signed string is
        // then just login, merchant order id and control key.
        if(aPaynetOrderId!=null){
            sb.append(aPaynetOrderId);
        }
        sb.append(aMerchantControl);
        String digest = createHash(sb);
        if (LOG.isDebugEnabled()) {
            LOG.debug("Digest for order request {}: {}", aPaynetOrderId, digest);
        }
        return digest;
    }

    @Override
    public String createDigestForReversalOrCaptureRequest(String aMerchantLogin,
                                                          String aMerchantOrderId, 
                                                          long aPaynetOrderId,
                                                          BigDecimal aAmount, 
                                                          String aCurrency,
                                                          String aMerchantControl) {
        StringBuilder sb = new StringBuilder();
        sb.append(aMerchantLogin);
        sb.append(aMerchantOrderId );
        sb.append(aPaynetOrderId);
        // Currency is signed only together with an amount: a currency passed with a null amount is
        // ignored.
        if (aAmount != null) {
            sb.append(getAmountAsString(aAmount));
            if(aCurrency!=null){
                sb.append(aCurrency);
            }
        }
        sb.append(aMerchantControl);
        String digest = createHash(sb);
        if (LOG.isDebugEnabled()) {
            LOG.debug("Digest for reversal/capture request {}: {}", aPaynetOrderId, digest);
        }
        return digest;
    }

    @Override
    public String createDigestForRedirect(TransactionStatus aTransactionStatus, long aSessionId, String aMerchantOrderId, String aMerchantControlKey) {
        // Redirect digests use the same formula as callbacks, so the two are interchangeable for
        // equal inputs.
        return createDigestForCallback(aTransactionStatus, aSessionId, aMerchantOrderId, aMerchantControlKey);
    }

    @Override
    public String createDigestForRedirect(TransactionStatus aTransactionStatus, String aOrderId, String aMerchantOrderId, String aMerchantControlKey) {
        return createDigestForCallback(aTransactionStatus, aOrderId, aMerchantOrderId, aMerchantControlKey);
    }


    @Override
    public String createDigestForCallback(TransactionStatus aTransactionStatus, long aSessionId, String aMerchantOrderId, String aMerchantControlKey) {
        return createDigestForCallback(aTransactionStatus, String.valueOf(aSessionId), aMerchantOrderId, aMerchantControlKey);
    }

    @Override
    public String createDigestForCallback(TransactionStatus aTransactionStatus, String aOrderId, String aMerchantOrderId, String aMerchantControlKey) {
        StringBuilder sb = new StringBuilder();
        // The status contributes its toString form.
        sb.append(aTransactionStatus);
        sb.append(aOrderId);
        sb.append(aMerchantOrderId);
        sb.append(aMerchantControlKey);
        String digest = createHash(sb);
        if (LOG.isDebugEnabled()) {
            LOG.debug("Digest for callback {}: {}", aOrderId, digest);
        }
        return digest;
    }

    String createHash(final StringBuilder sb) {
        byte[] plainBytes = toBytes(sb.toString());
        // DigestUtils.sha gives the 20-byte SHA-1 hash, so the result is always 40 hex characters.
        return toHexString(DigestUtils.sha(plainBytes));
    }

    private byte[] toBytes(final String aText) {
        if (theConvertMethod != null) {
            try {
                return (byte[]) theConvertMethod.invoke(aText, UTF8_CHARSET);
            } catch (Exception e) {
                LOG.warn("Can't execute String.getBytes(utf)", e);
                // If the reflective call fails the text is still encoded, but with the default
                // charset, so non-ASCII fields may hash differently than with UTF-8.
                return aText.getBytes();
            }
        } else {
            return aText.getBytes();
        }
    }

    private static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking with 0x00FF turns a negative byte into 0..255, e.g. -1 becomes 255 and "ff";
            // a single digit such as "5" is padded to "05" below, so each byte takes exactly two
            // characters.
            String s = Integer.toHexString(0x00FF & b);
            if (s.length() == 1) {
                sb.append('0');
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public String getAmountAsString(BigDecimal aAmount) {
        // Converts to minor units: 12.345 rounds half-even to 12.34, times 100 gives 1234.00, and
        // toBigInteger drops the fraction, returning "1234"; 12.355 gives "1236".
        return String.valueOf(aAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100)).toBigInteger());
    }
}
