package com.ixrenor.paynet.processing.client;

import org.scribe.model.OAuthConfig;
import org.scribe.oauth.OAuth10aServiceImpl;
import org.scribe.oauth.OAuthService;
import org.scribe.services.HMACSha1SignatureService;
import org.scribe.services.SignatureService;

/**
 * Posts each request signed with OAuth 1.0a HMAC-SHA1: the API token is the consumer key, the
 * secret the consumer secret, and the token is empty.
 */
public class SigningClientHttpServiceImpl extends AbstractSigningClientHttpService {

    /**
     * @param aApiToken       security api token
     * @param aSecretKey      secret
     * @param aUrlSubstitutor substitutor of the URL the signature is computed over, or null to sign
     *                        the URL posted to
     */
    public SigningClientHttpServiceImpl(String aApiToken, String aSecretKey, ISignatureUrlSubstitutor aUrlSubstitutor) {
        super(aApiToken, aSecretKey, aUrlSubstitutor);
    }

    @Override
    protected OAuthService createOAuthService(OAuthConfig aConfig) {
        return new OAuth10aServiceImpl(new MapiBase() {
            @Override
            public SignatureService getSignatureService() {
                return new HMACSha1SignatureService();
            }
        }, aConfig);
    }
}
