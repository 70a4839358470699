/*
 * Sends a CustomOAuthRequest over an HTTPS connection whose certificate and host-name checks
 * accept everything. send opens the connection itself and gives it a TLS socket factory built on a
 * trust manager whose checks do nothing, plus a host-name verifier that returns true. It then
 * hands that connection to scribe's Request by reflection and lets the superclass send as usual. A
 * plain HTTP URL gets its connection with no changes.
 */
package com.ixrenor.paynet.processing.client;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.scribe.exceptions.OAuthConnectionException;
import org.scribe.model.Request;
import org.scribe.model.RequestTuner;
import org.scribe.model.Response;
import org.scribe.model.Verb;

/**
 * Request whose HTTPS connection trusts any certificate and any host name, for servers with a
 * self-signed certificate.
 */
public class ValidationSuppressingOAuthRequest extends CustomOAuthRequest {

    /**
     * Each check returns without throwing, which is how a trust manager accepts a chain; it lists
     * no accepted issuers.
     */
    private static final TrustManager TRUST_ANY_CERTIFICATE = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] aChain, String aAuthType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] aChain, String aAuthType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    /**
     * Returns true for every host name, whatever name the certificate holds.
     */
    private static final HostnameVerifier ANY_HOST_NAME = new HostnameVerifier() {
        @Override
        public boolean verify(String aHostName, SSLSession aSession) {
            return true;
        }
    };

    public ValidationSuppressingOAuthRequest(Verb aVerb, String aUrl, ISignatureUrlSubstitutor aUrlSubstitutor) {
        super(aVerb, aUrl, aUrlSubstitutor);
    }

    @Override
    public Response send(RequestTuner aTuner) {
        try {
            // The connection is opened here, not by the superclass, so the TLS settings are in
            // place before it connects.
            HttpURLConnection connection = (HttpURLConnection) new URL(getCompleteUrl()).openConnection();
            if (connection instanceof HttpsURLConnection) {
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers and a null random source leave those to the JVM defaults; only
                // the trust manager is replaced.
                context.init(null, new TrustManager[]{TRUST_ANY_CERTIFICATE}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(ANY_HOST_NAME);
            }
            // Request takes a prepared connection only from its own package.
            Method setConnection = Request.class.getDeclaredMethod("setConnection", HttpURLConnection.class);
            // A missing method or refused access lands in the catch below, like any other failure
            // while preparing the connection.
            setConnection.setAccessible(true);
            setConnection.invoke(this, connection);
        } catch (IOException | GeneralSecurityException | ReflectiveOperationException e) {
            // Every failure while preparing the connection is rethrown as scribe's unchecked
            // OAuthConnectionException, so send declares no checked exceptions.
            throw new OAuthConnectionException(e);
        }
        // The superclass sends over the connection set above, so the relaxed TLS settings apply to
        // this request.
        return super.send(aTuner);
    }
}
