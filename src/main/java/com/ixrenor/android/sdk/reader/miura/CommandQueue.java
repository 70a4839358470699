package com.ixrenor.android.sdk.reader.miura;

import com.ixrenor.android.sdk.reader.ReaderConfigContext;
import com.ixrenor.android.sdk.reader.miura.apdu.command.ApduCommand;
import com.ixrenor.android.sdk.reader.miura.apdu.command.IApduCommand;
import com.ixrenor.android.sdk.reader.miura.apdu.command.IApduResultCallback;
import com.ixrenor.android.sdk.reader.miura.apdu.response.ApduResponseError;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Commands waiting to be written, each with its result callback, and the callbacks of the written
 * commands waiting for their answers, oldest first.
 */
public class CommandQueue {

    private static final Logger LOG = LoggerFactory.getLogger(CommandQueue.class);

    private final BlockingQueue<Map.Entry<IApduCommand, IApduResultCallback>> toWrite =
            new LinkedBlockingQueue<Map.Entry<IApduCommand, IApduResultCallback>>();
    private final Queue<IApduResultCallback> waiting = new ConcurrentLinkedQueue<IApduResultCallback>();

    /**
     * A queue holding the device-information request (APDU D0 02 00 00) that opens every session;
     * nothing else is queued, since the card-payment flow the context's amount serves is not here.
     */
    public static CommandQueue createWithInitialCommands(ReaderConfigContext aContext) {
        CommandQueue queue = new CommandQueue();
        queue.add(CommandSource.CONNECTION_THREAD, new ApduCommand(0xD0, 0x02, 0x00, 0x00), new IApduResultCallback() {
            @Override
            public void onSuccessResult() {
                LOG.debug("Device information received");
            }

            @Override
            public void onError(ApduResponseError aError) {
                LOG.error("Device information request failed: {}", aError);
            }
        });
        return queue;
    }

    public void add(CommandSource aSource, IApduCommand aCommand, IApduResultCallback aCallback) {
        LOG.debug("{} queues {}", aSource, aCommand);
        toWrite.add(new AbstractMap.SimpleImmutableEntry<IApduCommand, IApduResultCallback>(aCommand, aCallback));
    }

    /**
     * The next command to write, waiting at most aTimeoutMs (null if none came); its callback now
     * waits for the answer.
     */
    IApduCommand next(long aTimeoutMs) throws InterruptedException {
        Map.Entry<IApduCommand, IApduResultCallback> entry = toWrite.poll(aTimeoutMs, TimeUnit.MILLISECONDS);
        if (entry == null) {
            return null;
        }
        waiting.add(entry.getValue());
        return entry.getKey();
    }

    /** The callback of the oldest written command still without an answer, or null. */
    IApduResultCallback nextWaiting() {
        return waiting.poll();
    }
}
