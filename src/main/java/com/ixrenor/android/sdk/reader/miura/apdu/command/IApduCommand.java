package com.ixrenor.android.sdk.reader.miura.apdu.command;

public interface IApduCommand {

    /** The whole frame to send: NAD, PCB, LEN, the APDU, LRC. */
    byte[] getBuffer();
}
