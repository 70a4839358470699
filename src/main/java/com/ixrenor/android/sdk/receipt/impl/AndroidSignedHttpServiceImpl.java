/*
 * Sends form POST requests signed with OAuth 1.0a HMAC-SHA1 in the header, using the consumer key
 * and secret given at construction. doPost rewrites the URL through a modifier chosen by the
 * constructor, adds the non-blank parameters, signs the request and sends it. It allows two
 * minutes each to connect and to read, and returns the body of a 200 or 204 reply. The signer's
 * debug output goes to LogOutputStream.
 */
package com.ixrenor.android.sdk.receipt.impl;

import com.ixrenor.android.sdk.util.LoggerUtil;
import com.ixrenor.android.sdk.util.Strings;
import com.ixrenor.paynet.processing.client.IClientHttpService;
import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ConnectionTimeoutException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.scribe.builder.api.DefaultApi10a;
import org.scribe.model.OAuthConfig;
import org.scribe.model.OAuthRequest;
import org.scribe.model.OkOAuthRequest;
import org.scribe.model.Response;
import org.scribe.model.SignatureType;
import org.scribe.model.Token;
import org.scribe.model.Verb;
import org.scribe.oauth.OAuth10aServiceImpl;
import org.scribe.oauth.OAuthService;
import org.scribe.services.HMACSha1SignatureService;
import org.scribe.services.SignatureService;
import org.slf4j.Logger;

public class AndroidSignedHttpServiceImpl implements IClientHttpService {

    private static final Logger LOG = LoggerUtil.create(AndroidSignedHttpServiceImpl.class);

    private final String apiToken;
    private final String secret;
    private final IOauthUrlModifier oauthUrlModifier;

    /**
     *
     * @param apiToken
     * @param secret
     * @param aOrigBaseUrl      replace to oauth base url
     * @param aOauthBaseUrl
     */
    protected AndroidSignedHttpServiceImpl(String apiToken, String secret, final String aOrigBaseUrl, final String aOauthBaseUrl) {
        this.apiToken = apiToken;
        this.secret = secret;

        oauthUrlModifier = new IOauthUrlModifier() {
            @Override
            public String modifyUrl(String aOrigUrl) {
                // String.replace swaps every literal occurrence, not only a prefix: with base X
                // and OAuth base Y, X/pay becomes Y/pay.
                final String ret = aOrigUrl.replace(aOrigBaseUrl, aOauthBaseUrl);

                LOG.debug("Oauth: orig base url: {}, oauth base url: {}", aOrigBaseUrl, aOauthBaseUrl);
                LOG.debug("Oauth Replaced: {} -> {}", aOrigUrl, ret);
                return ret;
            }
        };
    }

    protected AndroidSignedHttpServiceImpl(String apiToken, String secret) {
        this.apiToken = apiToken;
        this.secret = secret;

        // Without base URLs, the URL is sent unchanged.
        oauthUrlModifier = new IOauthUrlModifier() {
            @Override
            public String modifyUrl(String aOrigUrl) {
                return aOrigUrl;
            }
        };
    }

    @Override
    public final String doPost(String url, Map<String, String> parameters)
            throws ConnectionIOException,
            ConnectionTimeoutException {

        // create post
        OAuthRequest request = new OkOAuthRequest(Verb.POST, oauthUrlModifier.modifyUrl(url), url);
        // The request targets the rewritten URL and also carries the original one; the log line
        // before sending shows the original.
        request.setConnectionKeepAlive(true);
        request.setConnectTimeout(2, TimeUnit.MINUTES);
        request.setReadTimeout(2, TimeUnit.MINUTES);

        // adding parameters
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            // An entry whose key or value fails Strings.hasText is dropped rather than sent.
            if( Strings.hasText(entry.getKey()) && Strings.hasText(entry.getValue()) ) {
                request.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }

        // create signature
        Token token = new Token("", "");
        // Uses callback "oob" and header signatures; the signer's debug output is written to
        // LogOutputStream, which forwards it to the log.
        OAuthConfig config = new OAuthConfig(apiToken, secret, "oob", SignatureType.Header, null, new LogOutputStream());

        // create oauth signer
        OAuthService service = createOAuthService(config);

        // signing
        service.signRequest(token, request);

        LOG.debug("Sending POST to {} ...", url);

        // send post and get response
        Response response = request.send();

        // get and check response
        final String responseBody = response.getBody();
        // Only 200 and 204 count as success. Any other code, 201 included, logs the body and
        // throws ConnectionIOException.
        if (response.getCode() != 200 && response.getCode() != 204) {
            LOG.error("Error with code {} and text {}", response.getCode(), responseBody);
            throw new ConnectionIOException("Error http code is " + response.getCode());
        }
        LOG.info("Response with code {} and text {}", response.getCode(), responseBody);

        return response.getBody();
    }

    /**
     * Overridable factory for the signer. The API adapter supplies HMAC-SHA1 and returns null for
     * the token and authorization endpoints, which doPost never requests.
     */
    protected OAuthService createOAuthService(OAuthConfig config) {
        return new OAuth10aServiceImpl(new DefaultApi10a() {
            @Override
            public String getRequestTokenEndpoint() {
                return null;
            }

            @Override
            public String getAccessTokenEndpoint() {
                return null;
            }

            @Override
            public String getAuthorizationUrl(Token requestToken) {
                return null;
            }

            @Override
            public SignatureService getSignatureService() {
                return new HMACSha1SignatureService();
            }
        },
                config);
    }

    private interface IOauthUrlModifier {
        String modifyUrl(String aOrigUrl);
    }

    /**
     * Receives the OAuth library's debug text. Single-byte writes are discarded, and an array
     * write logs all but its last byte, so arrays of length 0 or 1 log nothing; the text is
     * decoded with the platform charset.
     */
    public static class LogOutputStream extends OutputStream {

        @Override
        public void write(int b) throws IOException {
            // do nothing
        }

        @Override
        public void write(byte[] b) throws IOException {
            if (b.length > 1) {
                LOG.debug("oauth: {}", new String(b, 0, b.length - 1));
            }
        }
    }
}
