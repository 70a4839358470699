package com.ixrenor.android.sdk.reader.miura;

import com.ixrenor.android.sdk.reader.ReaderConfigContext;
import com.ixrenor.android.sdk.reader.common.bluetooth.IRestartConnectionListener;
import com.ixrenor.android.sdk.reader.miura.apdu.command.IApduResultCallback;
import com.ixrenor.android.sdk.reader.miura.apdu.response.ApduResponseError;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ends the oldest waiting command's callback with each answer: success on status word 90 00, an
 * error otherwise. Only the queue and the listener are kept: the other arguments serve a
 * card-payment flow that this code does not have.
 */
public class MiuraResponseHandler {

    private static final Logger LOG = LoggerFactory.getLogger(MiuraResponseHandler.class);

    private final CommandQueue commands;
    private final IRestartConnectionListener listener;

    public MiuraResponseHandler(CommandQueue aCommands, Object aPresenter, ReaderConfigContext.ReaderInfo aReaderInfo,
            BigDecimal aAmount, String aCurrency, IRestartConnectionListener aListener) {
        commands = aCommands;
        listener = aListener;
    }

    /** An answer APDU: its data, then the status word SW1 SW2. */
    public void onAnswer(byte[] aApdu) {
        int n = aApdu.length;
        int statusWord = n < 2 ? 0 : (aApdu[n - 2] & 0xFF) << 8 | aApdu[n - 1] & 0xFF;
        onResult(statusWord == 0x9000 ? null : new ApduResponseError(String.format("Status word %04X", statusWord)));
    }

    /** Ends the oldest waiting command: success when aError is null. */
    public void onResult(ApduResponseError aError) {
        IApduResultCallback callback = commands.nextWaiting();
        if (callback == null) {
            LOG.warn("Answer with no command waiting: {}", aError == null ? "success" : aError);
        } else if (aError == null) {
            callback.onSuccessResult();
        } else {
            callback.onError(aError);
        }
    }

    public void onConnectionLost() {
        listener.reconnect();
    }
}
