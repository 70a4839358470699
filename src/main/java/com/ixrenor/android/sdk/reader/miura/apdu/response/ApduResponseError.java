package com.ixrenor.android.sdk.reader.miura.apdu.response;

/**
 * Why a command did not succeed: a status word other than 90 00, or a broken answer frame.
 */
public class ApduResponseError {

    private final String message;

    public ApduResponseError(String aMessage) {
        message = aMessage;
    }

    @Override
    public String toString() {
        return message;
    }
}
