/*
 * Sends a form POST signed with OAuth 1.0a header credentials and returns the raw response body as
 * a string. doPost builds the config from the stored token and secret. It then gets the service
 * from a subclass's createOAuthService, adds the non-null parameters as body fields, signs with an
 * empty token and sends. The URL substitutor is handed to every request it builds. Setting
 * suppressSslValidation before a call makes createRequest build a
 * ValidationSuppressingOAuthRequest instead of a CustomOAuthRequest.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ConnectionTimeoutException;

import java.util.Map;

import org.scribe.builder.api.DefaultApi10a;
import org.scribe.model.OAuthConfig;
import org.scribe.model.OAuthRequest;
import org.scribe.model.Response;
import org.scribe.model.SignatureType;
import org.scribe.model.Token;
import org.scribe.model.Verb;
import org.scribe.oauth.OAuthService;
import org.scribe.services.SignatureService;

public abstract class AbstractSigningClientHttpService implements IClientHttpService {

    private final String apiToken;
    private final String secret;
    /**
     * Read on each doPost call, so a change affects only requests built after it.
     */
    private boolean suppressSslValidation = false;
    private final ISignatureUrlSubstitutor urlSubstitutor;

    /**
     * Constructs an abstract signing HttpService with specified security credentials
     *
     * @param aApiToken        security api token
     * @param aSecretKey       secret
     * @param aUrlSubstitutor  substitutor used to substitute urls required for signature
     */
    protected AbstractSigningClientHttpService(String aApiToken, String aSecretKey, ISignatureUrlSubstitutor aUrlSubstitutor) {
        apiToken = aApiToken;
        secret = aSecretKey;
        urlSubstitutor = aUrlSubstitutor;
    }

    public void setSuppressSslValidation(boolean aSuppressSslValidation) {
        suppressSslValidation = aSuppressSslValidation;
    }

    /**
     * Performs request to the wire
     *
     * @param aUrl       URL
     * @param aParamsMap request parameters
     * @return answer from the network
     * @throws ConnectionIOException      in case of network problems
     * @throws ConnectionTimeoutException in case of timeout.
     */
    @Override
    final public String doPost(String aUrl, Map<String, String> aParamsMap) throws ConnectionIOException, ConnectionTimeoutException {
        // The callback is "oob", and the signature goes in the Authorization header rather than
        // the query string.
        OAuthConfig config = new OAuthConfig(apiToken, secret, "oob", SignatureType.Header, null, null);

        OAuthService service = createOAuthService(config);

        OAuthRequest request = createRequest(Verb.POST, aUrl);
        // A null value is skipped instead of sent as an empty field. An empty map produces a POST
        // with no body parameters.
        for (Map.Entry<String, String> param : aParamsMap.entrySet()) {
            if (param.getValue() != null) {
                request.addBodyParameter(param.getKey(), param.getValue());
            }
        }


        // An empty token with an empty secret signs with only the consumer credentials. No request
        // or access token is ever fetched.
        Token token = new Token("", "");
        service.signRequest(token, request);

        Response response = request.send();
        return response.getBody();
    }

    private OAuthRequest createRequest(Verb aPost, String aUrl) {
        return suppressSslValidation
                ? new ValidationSuppressingOAuthRequest(aPost, aUrl, urlSubstitutor)
                : new CustomOAuthRequest(aPost, aUrl, urlSubstitutor)
                ;
    }

    protected abstract OAuthService createOAuthService(OAuthConfig aConfig);

    /**
     * The token and authorization endpoints return null because doPost only calls signRequest and
     * never asks for them. Subclasses need to supply the SignatureService.
     */
    protected static abstract class MapiBase extends DefaultApi10a {
        @Override
        public String getRequestTokenEndpoint() {
            return null;
        }

        @Override
        public String getAccessTokenEndpoint() {
            return null;
        }

        @Override
        public String getAuthorizationUrl(Token aToken) {
            return null;
        }

        @Override
        abstract public SignatureService getSignatureService();
    }

}
