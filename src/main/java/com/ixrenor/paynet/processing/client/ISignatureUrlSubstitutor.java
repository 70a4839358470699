package com.ixrenor.paynet.processing.client;

/**
 * Gives the URL a request is signed against, in place of the URL it is sent to.
 */
public interface ISignatureUrlSubstitutor {

    /**
     * @param aSanitizedUrl the URL the request is sent to, without query string or default port
     * @return the URL to put in the signature base string
     */
    String getSanitizedUrl(String aSanitizedUrl);
}
