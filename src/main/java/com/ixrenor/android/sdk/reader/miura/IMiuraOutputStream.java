/*
 * Sink that the writer thread hands each queued command to; an IOException ends that thread.
 */
package com.ixrenor.android.sdk.reader.miura;

import com.ixrenor.android.sdk.reader.miura.apdu.command.IApduCommand;

import java.io.IOException;

public interface IMiuraOutputStream {

    void write(IApduCommand aCommand) throws IOException;
}
