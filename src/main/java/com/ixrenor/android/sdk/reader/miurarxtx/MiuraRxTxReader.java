/*
 * Runs a Miura card reader over an RXTX serial port. start picks and opens the port, then builds
 * one command queue and hands it to a writer thread and to the frame and response handlers of a
 * reader thread, so queued commands go out and replies come back through the same queue. stop
 * needs start to have run first: it queues a USB serial disconnect command, waits up to two
 * seconds for its result, then interrupts and joins both threads and closes the port. start and
 * stop are synchronized on the instance.
 */
package com.ixrenor.android.sdk.reader.miurarxtx;

import android.annotation.SuppressLint;

import com.ixrenor.android.sdk.reader.ReaderConfigContext;
import com.ixrenor.android.sdk.reader.common.bluetooth.IRestartConnectionListener;
import com.ixrenor.android.sdk.reader.miura.CommandQueue;
import com.ixrenor.android.sdk.reader.miura.CommandSource;
import com.ixrenor.android.sdk.reader.miura.MiuraFrameHandler;
import com.ixrenor.android.sdk.reader.miura.MiuraReaderThread;
import com.ixrenor.android.sdk.reader.miura.MiuraResponseHandler;
import com.ixrenor.android.sdk.reader.miura.MiuraWriterThread;
import com.ixrenor.android.sdk.reader.miura.apdu.command.IApduResultCallback;
import com.ixrenor.android.sdk.reader.miura.apdu.command.UsbSerialDisconnectCommand;
import com.ixrenor.android.sdk.reader.miura.apdu.response.ApduResponseError;
import com.ixrenor.android.sdk.util.Strings;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.DriverManager;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiuraRxTxReader {

    private static final Logger LOG = LoggerFactory.getLogger(MiuraRxTxReader.class);

    /**
     * Port read timeout in milliseconds: once enabled, a read on the port returns after 2000 ms
     * without data instead of blocking until data arrives.
     */
    public static final int RECEIVE_TIMEOUT = 2 * 1000;
    /**
     * 5000 ms, used both as the wait allowed when opening the port and as the limit for joining
     * each I/O thread in stop.
     */
    public static final int IO_THREAD_JOIN_TIMEOUT = 5 * 1000;
    public static final int USB_DISCONNECT_SLEEP = 500;

    private final ReaderConfigContext readerContext;
    private CommPort port;
    private CommandQueue commands;
    private MiuraReaderThread readerThread;
    private MiuraWriterThread writerThread;

    /**
     * Counter shared by all instances, incremented on each start and passed to both new threads;
     * stop does not reset it.
     */
    private static long id = 0;

    public MiuraRxTxReader(ReaderConfigContext aReaderContext) {
        readerContext = aReaderContext;
    }

    public synchronized void start()
            throws NoSuchPortException, PortInUseException, IOException, UnsupportedCommOperationException {
        id++;

        CommPortIdentifier portIdentifier = findPortIdentifier(readerContext.readerInfo.address);
        // Opens under the owner name "miura", waiting up to 5000 ms if another owner holds the
        // port; PortInUseException propagates to the caller.
        port = portIdentifier.open("miura", IO_THREAD_JOIN_TIMEOUT);

        port.enableReceiveTimeout(RECEIVE_TIMEOUT);

        // A fresh queue on each start, pre-filled from the context; the same object reaches the
        // writer thread and, through createFrameHandler, the reader's handlers.
        commands = CommandQueue.createWithInitialCommands(readerContext);

        // One latch of count 1, shared by the reader and writer threads.
        final CountDownLatch firstErrorLatch = new CountDownLatch(1);

        InputStream inputStream = port.getInputStream();
        OutputStream outputStream = port.getOutputStream();

        readerThread = new MiuraReaderThread(firstErrorLatch, new RxTxInputStream(inputStream), id, createFrameHandler(commands));

        writerThread = new MiuraWriterThread(
                firstErrorLatch,
                new RxTxOutputStream(outputStream),
                id,
                commands);

        readerThread.start();
        writerThread.start();

    }

    /**
     * Returns the named port when aAddress has text; otherwise returns the first serial port, in
     * enumeration order, whose name contains USB, ACM, usbmodem or COM. For example, /dev/ttyACM0
     * matches on ACM. Throws NoSuchPortException for an unknown named port and IOException when no
     * port matches.
     */
    private CommPortIdentifier findPortIdentifier(String aAddress) throws NoSuchPortException, IOException {
        @SuppressWarnings("rawtypes")
        Enumeration ports;
        CommPortIdentifier portIdentifier;
        final DriverManager dm = DriverManager.getInstance();

        if (Strings.hasText(aAddress)) {
            LOG.debug("Setting system property gnu.io.SerialPorts to {} ...", aAddress);
            // Set before loadDrivers, so the drivers load with this port name listed.
            System.setProperty("gnu.io.SerialPorts", aAddress);
        }

        dm.loadDrivers();

        if (Strings.hasText(aAddress)) {
            return CommPortIdentifier.getPortIdentifier(aAddress);
        }

        LOG.debug("Finding serial ports ....");

        ports = CommPortIdentifier.getPortIdentifiers();
        while (ports.hasMoreElements()) {
            portIdentifier = (CommPortIdentifier) ports.nextElement();
            final int portType = portIdentifier.getPortType();
            LOG.debug(
                    "Name: {}, Type: {}, port: {}",
                    portIdentifier.getName(),
                    portIdentifier.getPortType(),
                    portIdentifier);

            // Parallel and other non-serial ports are skipped.
            if (portType != CommPortIdentifier.PORT_SERIAL) {
                continue;
            }

            final String name = portIdentifier.getName();

            if (name.contains("USB") ||
                    name.contains("ACM") ||
                    name.contains("usbmodem") ||
                    name.contains("COM")) {
                return portIdentifier;
            }
        }

        throw new IOException("There no open COM ports");
    }

    /**
     * The disconnect is queued before the threads are cancelled, because the writer thread must
     * still be running to send it. The result of the 2 second wait is ignored: on success, error
     * or timeout alike, both threads are interrupted and joined, then the port is closed.
     */
    @SuppressLint("NewApi")
    public synchronized void stop() throws InterruptedException {
        LOG.debug("Stopping reader...");

        CountDownLatch latch = new CountDownLatch(1);

        // first: send command to disconnect USB and stop reader and writer after this
        commands.add(CommandSource.CONNECTION_THREAD, new UsbSerialDisconnectCommand(), new IApduResultCallback() {
            @Override
            public void onSuccessResult() {
                // Success and error both release the wait; stop never checks which one happened.
                latch.countDown();
            }

            @Override
            public void onError(ApduResponseError aError) {
                latch.countDown();
            }
        });

        LOG.debug("Waiting for usb serial disconnect response (2 secs) ...");

        latch.await(2, TimeUnit.SECONDS);

        cancelThread("reader", readerThread);
        cancelThread("writer", writerThread);

        closePort();
    }

    private void closePort() {
        LOG.debug("Closing port...");

        port.close();

        LOG.debug("Port closed");
    }

    /**
     * Interrupts the thread, then waits up to 5000 ms for it; if the thread is still alive after
     * that, stop goes on anyway. If the caller is interrupted while joining, the error is logged
     * and the interrupt flag is restored instead of thrown, so stop still closes the port.
     */
    private void cancelThread(String aName, Thread aThread) {
        LOG.debug("{}: Interrupting ...", aName);

        aThread.interrupt();

        LOG.debug("{}: joining ...", aName);

        try {
            aThread.join(IO_THREAD_JOIN_TIMEOUT);
        } catch (InterruptedException e) {
            LOG.error("Could not join to " + aName + " thread", e);
            Thread.currentThread().interrupt();
        }

    }

    /**
     * Builds the response handler first, because the frame handler takes it. Both handlers share
     * the given queue and the context's reader info, presenter, amount and currency.
     */
    private MiuraFrameHandler createFrameHandler(CommandQueue commands) {
        MiuraResponseHandler responseHandler = new MiuraResponseHandler(
                commands,
                readerContext.presenter,
                readerContext.readerInfo,
                readerContext.amount,
                readerContext.currency,
                createListener());
        return new MiuraFrameHandler(
                readerContext.readerInfo,
                readerContext.presenter,
                responseHandler,
                commands,
                readerContext.processingService,
                readerContext.amount,
                readerContext.currency);
    }

    /**
     * The returned listener only logs a debug line; no reconnection is attempted.
     */
    private IRestartConnectionListener createListener() {
        return new IRestartConnectionListener() {
            @Override
            public void reconnect() {
                LOG.debug("reconnect");
            }
        };
    }

}
