package com.ixrenor.paynet.processing.client.v3;

import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Prepares a v3 post (for example its headers) from the JSON body it is about to send.
 */
public interface IBodyMethodConfigurer {

    void configure(PostMethod aRequest, String aRequestJson);
}
