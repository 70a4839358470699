package com.ixrenor.android.sdk.reader.miura.apdu.command;

/**
 * A command APDU in its frame: NAD 01, PCB 00, LEN (the APDU's length), the APDU, then LRC, the
 * XOR of all bytes before it.
 */
public class ApduCommand implements IApduCommand {

    private final byte[] buffer;

    public ApduCommand(int... aApdu) {
        buffer = new byte[aApdu.length + 4];
        buffer[0] = 0x01;
        buffer[2] = (byte) aApdu.length;
        for (int i = 0; i < aApdu.length; i++) {
            buffer[3 + i] = (byte) aApdu[i];
        }
        buffer[buffer.length - 1] = lrc(buffer, 0, buffer.length - 1);
    }

    /** XOR of the bytes from aFrom (inclusive) to aTo (exclusive). */
    public static byte lrc(byte[] aBytes, int aFrom, int aTo) {
        byte lrc = 0;
        for (int i = aFrom; i < aTo; i++) {
            lrc ^= aBytes[i];
        }
        return lrc;
    }

    @Override
    public byte[] getBuffer() {
        return buffer;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName());
        for (byte each : buffer) {
            text.append(String.format(" %02X", each));
        }
        return text.toString();
    }
}
