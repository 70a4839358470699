/*
 * Wraps the serial port input stream for the reader thread and passes through only read(byte[])
 * and close. The single-byte read and the offset-length read throw IllegalStateException, so
 * callers must read into whole arrays.
 */
package com.ixrenor.android.sdk.reader.miurarxtx;

import java.io.IOException;
import java.io.InputStream;

public class RxTxInputStream extends InputStream {

    final InputStream original;


    public RxTxInputStream(InputStream aInputStream) {
        original = aInputStream;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        return original.read(bytes);
    }

    @Override
    public int read() throws IOException {
        throw new IllegalStateException("Not implemented");
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        throw new IllegalStateException("Not implemented");
    }

    @Override
    public void close() throws IOException {
        original.close();
    }
}
