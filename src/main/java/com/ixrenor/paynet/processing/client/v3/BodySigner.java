/*
 * Signs an outgoing JSON request body with HMAC-SHA1 under a hex control key and attaches the hex
 * signature as an X-Authorization header on the POST request.
 */
package com.ixrenor.paynet.processing.client.v3;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.httpclient.methods.PostMethod;

class BodySigner implements IBodyMethodConfigurer {

    private final String controlKey;

    BodySigner(String controlKey) {
        this.controlKey = controlKey;
    }

    @Override
    public void configure(PostMethod request, String aRequestJson) {
        // The header value covers exactly the characters of aRequestJson, so this must be given
        // the same string that becomes the request body.
        request.addRequestHeader("X-Authorization", signBody(aRequestJson));
    }

    private String signBody(String aRequestJson) {
        try {
            // Dashes are stripped before hex decoding, so a key written as "ab-cd" yields the
            // bytes 0xAB 0xCD; an odd count of hex digits or a non-hex character raises
            // DecoderException and surfaces as "Wrong control key".
            byte[] keyBytes = Hex.decodeHex( controlKey.replaceAll("-","").toCharArray() );
            String algoName = "HMACSha1";
            Mac mac = Mac.getInstance(algoName);
            mac.init(new SecretKeySpec(keyBytes, algoName));
            byte[] signatureBytes = mac.doFinal(aRequestJson.getBytes( Charset.forName("utf-8") ));
            return Hex.encodeHexString(signatureBytes);
        } catch (DecoderException e) {
            throw new IllegalStateException("Wrong control key", e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Problem with crypto", e);
        }
    }
}
