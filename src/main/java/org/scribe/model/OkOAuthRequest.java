package org.scribe.model;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.scribe.exceptions.OAuthConnectionException;

/**
 * OAuth request signed against one URL and sent to another. It lives in scribe's package to hand
 * Request the connection to the send URL, which Request takes only from its own package.
 */
public class OkOAuthRequest extends OAuthRequest {

    private final String theSendUrl;

    public OkOAuthRequest(Verb aVerb, String aSigningUrl, String aSendUrl) {
        super(aVerb, aSigningUrl);
        theSendUrl = aSendUrl;
    }

    @Override
    public Response send(RequestTuner aTuner) {
        try {
            setConnection((HttpURLConnection) new URL(theSendUrl).openConnection());
        } catch (IOException e) {
            throw new OAuthConnectionException(e);
        }
        return super.send(aTuner);
    }
}
