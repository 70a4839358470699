package com.ixrenor.android.sdk.reader.common.bluetooth;

/**
 * Told when the connection to the reader is lost.
 */
public interface IRestartConnectionListener {

    void reconnect();
}
