package com.ixrenor.android.sdk.reader.miura;

import com.ixrenor.android.sdk.reader.miura.apdu.command.IApduCommand;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes each queued command and writes it. It ends when interrupted, on its first write error
 * (counting the shared latch down) or once the reader thread has counted it down.
 */
public class MiuraWriterThread extends Thread {

    private static final Logger LOG = LoggerFactory.getLogger(MiuraWriterThread.class);

    /** How long, in ms, the writer waits for a command before it looks at the latch again. */
    private static final long POLL_MS = 100;

    private final CountDownLatch firstErrorLatch;
    private final IMiuraOutputStream outputStream;
    private final CommandQueue commands;

    public MiuraWriterThread(CountDownLatch aFirstErrorLatch, IMiuraOutputStream aOutputStream, long aId,
            CommandQueue aCommands) {
        super("miura-writer-" + aId);
        firstErrorLatch = aFirstErrorLatch;
        outputStream = aOutputStream;
        commands = aCommands;
    }

    @Override
    public void run() {
        try {
            while (firstErrorLatch.getCount() > 0) {
                IApduCommand command = commands.next(POLL_MS);
                if (command != null) {
                    outputStream.write(command);
                }
            }
        } catch (InterruptedException e) {
            LOG.debug("{}: interrupted", getName());
        } catch (IOException e) {
            LOG.error(getName() + ": write failed", e);
            firstErrorLatch.countDown();
        }
    }
}
