package com.ixrenor.android.sdk.reader;

import com.ixrenor.paynet.processing.IPaynetService;

import java.math.BigDecimal;

/**
 * What a reader session is started with. MiuraRxTxReader opens the port named by readerInfo.address
 * (no address: the first USB serial port found) and hands the rest to the frame and response
 * handlers.
 */
public class ReaderConfigContext {

    public ReaderInfo readerInfo;
    public Object presenter;
    public BigDecimal amount;
    public String currency;
    public IPaynetService processingService;

    /** The reader device to connect to. */
    public static class ReaderInfo {

        /** The serial port's device file, for example /dev/ttyACM0. */
        public String address;
    }
}
