package com.ixrenor.android.sdk.reader.miura;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the reader's bytes (through read(byte[]) alone) and hands them to the frame handler. It
 * ends when interrupted, on its first read error (counting the shared latch down) or once the
 * writer thread has counted it down; in the last two cases the connection is reported lost.
 */
public class MiuraReaderThread extends Thread {

    private static final Logger LOG = LoggerFactory.getLogger(MiuraReaderThread.class);

    private final CountDownLatch firstErrorLatch;
    private final InputStream inputStream;
    private final MiuraFrameHandler frameHandler;

    public MiuraReaderThread(CountDownLatch aFirstErrorLatch, InputStream aInputStream, long aId,
            MiuraFrameHandler aFrameHandler) {
        super("miura-reader-" + aId);
        firstErrorLatch = aFirstErrorLatch;
        inputStream = aInputStream;
        frameHandler = aFrameHandler;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[256];
        try {
            while (!isInterrupted() && firstErrorLatch.getCount() > 0) {
                int count = inputStream.read(buffer);
                if (count < 0) {
                    throw new EOFException("End of stream");
                }
                frameHandler.handle(buffer, count);
            }
        } catch (IOException e) {
            LOG.error(getName() + ": read failed", e);
            firstErrorLatch.countDown();
        }
        if (firstErrorLatch.getCount() == 0) {
            frameHandler.onConnectionLost();
        }
    }
}
