/*
 * Runs MiuraRxTxReader against MiuraDevice over a pseudo-terminal pair that socat links into a
 * temporary folder, one end for each side, so socat must be on the path. The test starts the
 * reader, waits for its first command and checks that two reader or writer threads run. It then
 * stops the reader and checks three things: stop returns within two seconds with the disconnect
 * command already sent, both threads have ended, and the host port can be opened again.
 */
package com.ixrenor.android.sdk.reader.miurarxtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrenor.android.sdk.reader.ReaderConfigContext;
import com.ixrenor.android.sdk.reader.miura.MiuraReaderThread;
import com.ixrenor.android.sdk.reader.miura.MiuraWriterThread;

import gnu.io.CommPortIdentifier;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.miura.MiuraDevice;

/**
 * start() and stop() against the reader stand-in on a fresh pseudo-terminal pair made by socat.
 */
public class MiuraRxTxReaderTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Started inside the test. It is destroyed and awaited after the test, which runs before
     * TemporaryFolder deletes the folder holding the links.
     */
    private Process socat;

    @After
    public void killSocat() throws InterruptedException {
        socat.destroy();
        socat.waitFor();
    }

    @Test
    public void startAsksForDeviceInformationAndStopDisconnects() throws Exception {
        final File host = new File(dir.getRoot(), "host");
        final File device = new File(dir.getRoot(), "device");
        // raw,echo=0 passes bytes unchanged and without echo. link= gives each end a fixed path in
        // the temporary folder, and inheritIO sends socat's output to the test console.
        socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + host, "pty,raw,echo=0,link=" + device)
                .inheritIO().start();
        // socat creates the links asynchronously, so the test polls until both exist before the
        // device or the reader opens its end.
        waitUntil(() -> host.exists() && device.exists());
        final MiuraDevice reader = new MiuraDevice(device.getPath());
        reader.start();
        ReaderConfigContext context = new ReaderConfigContext();
        context.readerInfo = new ReaderConfigContext.ReaderInfo();
        context.readerInfo.address = host.getPath();
        MiuraRxTxReader miura = new MiuraRxTxReader(context);

        miura.start();
        // The command is written by another thread, so the test polls before asserting.
        waitUntil(() -> !reader.commands.isEmpty());
        assertEquals(Arrays.asList("D0020000"), reader.commands);
        List<Thread> threads = new ArrayList<Thread>();
        for (Thread each : Thread.getAllStackTraces().keySet()) {
            if (each instanceof MiuraReaderThread || each instanceof MiuraWriterThread) {
                threads.add(each);
            }
        }
        // The threads are counted across the whole JVM by type, so leftover reader or writer
        // threads from elsewhere would also fail this check.
        assertEquals(2, threads.size());

        long stopped = System.currentTimeMillis();
        miura.stop();
        // stop must return in under two seconds, and the disconnect command must already be
        // recorded by then, with no further waiting.
        assertTrue(System.currentTimeMillis() - stopped < 2000);
        assertEquals(Arrays.asList("D0020000", "D0700000"), reader.commands);
        for (Thread each : threads) {
            // The threads were collected before stop because ended threads drop out of
            // Thread.getAllStackTraces.
            assertFalse(each.getName(), each.isAlive());
        }
        // Opening the host port again through RXTX and closing it checks that stop released it.
        CommPortIdentifier.getPortIdentifier(host.getPath()).open("test", 0).close();
    }

    /**
     * Polls every 10 ms for up to 5 seconds and returns quietly on timeout. The assertion that
     * follows each call then reports the failure.
     */
    private static void waitUntil(BooleanSupplier aCondition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !aCondition.getAsBoolean() && System.currentTimeMillis() < end;) {
            Thread.sleep(10);
        }
    }
}
