package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ConnectionTimeoutException;

import java.util.Map;

/**
 * Interface for performing actual HTTP call to remote server.
 */
public interface IClientHttpService {
    /**
     * Performs request to the wire
     *
     * @param aUrl       URL
     * @param aParamsMap request parameters
     * @return answer from the network
     * @throws ConnectionIOException      in case of network problems
     * @throws ConnectionTimeoutException in case of timeout.
     */
    String doPost(String aUrl, Map<String, String> aParamsMap) throws ConnectionIOException, ConnectionTimeoutException;

}
