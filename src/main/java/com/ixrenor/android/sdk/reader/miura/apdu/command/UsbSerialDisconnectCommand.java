package com.ixrenor.android.sdk.reader.miura.apdu.command;

/**
 * Tells the reader that the host closes the USB serial connection: APDU D0 70 00 00.
 */
public class UsbSerialDisconnectCommand extends ApduCommand {

    public UsbSerialDisconnectCommand() {
        super(0xD0, 0x70, 0x00, 0x00);
    }
}
