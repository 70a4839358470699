/*
 * Adapts the serial port output stream to the Miura writer interface: each command is logged, then
 * its whole buffer is written in one call, with no flush or framing added here.
 */
package com.ixrenor.android.sdk.reader.miurarxtx;

import com.ixrenor.android.sdk.reader.miura.IMiuraOutputStream;
import com.ixrenor.android.sdk.reader.miura.apdu.command.IApduCommand;

import java.io.IOException;
import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RxTxOutputStream implements IMiuraOutputStream {

    private static final Logger LOG = LoggerFactory.getLogger(RxTxOutputStream.class);
    private final OutputStream out;

    public RxTxOutputStream(OutputStream aOutputStream) {
        out = aOutputStream;

    }

    @Override
    public void write(IApduCommand aCommand) throws IOException {
        LOG.debug("Writing {}", aCommand);
        out.write(aCommand.getBuffer());

    }
}
