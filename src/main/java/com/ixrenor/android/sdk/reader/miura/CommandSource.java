package com.ixrenor.android.sdk.reader.miura;

/**
 * Who queued a command, for the log.
 */
public enum CommandSource {
    CONNECTION_THREAD
}
