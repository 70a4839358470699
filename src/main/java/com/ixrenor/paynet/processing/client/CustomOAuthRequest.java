/*
 * Wraps a Scribe OAuthRequest so that the signature is computed over a substituted URL. Scribe
 * takes the signature base string from getSanitizedUrl, while the request itself still goes to the
 * URL given.
 */
package com.ixrenor.paynet.processing.client;

import org.scribe.model.OAuthRequest;
import org.scribe.model.Verb;

/**
 * Small patch to intercept and substitute url for signing
 */
public class CustomOAuthRequest extends OAuthRequest {

    private final ISignatureUrlSubstitutor urlSubstitutor;

    public CustomOAuthRequest(Verb aVerb, String aUrl, ISignatureUrlSubstitutor aUrlSubstitutor) {
        super(aVerb, aUrl);
        urlSubstitutor = aUrlSubstitutor;
    }

    @Override
    public String getSanitizedUrl() {
        // With no substitutor, the normal sanitized URL is used unchanged.
        if(urlSubstitutor == null) {
            return super.getSanitizedUrl();
        } else {
            return urlSubstitutor.getSanitizedUrl(super.getSanitizedUrl());
        }
    }
}
