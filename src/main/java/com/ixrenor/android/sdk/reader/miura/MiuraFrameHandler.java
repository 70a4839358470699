package com.ixrenor.android.sdk.reader.miura;

import com.ixrenor.android.sdk.reader.ReaderConfigContext;
import com.ixrenor.android.sdk.reader.miura.apdu.command.ApduCommand;
import com.ixrenor.android.sdk.reader.miura.apdu.response.ApduResponseError;
import com.ixrenor.paynet.processing.IPaynetService;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Cuts the bytes read into frames (NAD, PCB, LEN, the answer, LRC), checks each frame's LRC and
 * passes the answer, or an error for a wrong LRC, to the response handler. Only the response
 * handler is kept: the other arguments serve a card-payment flow that this code does not have.
 */
public class MiuraFrameHandler {

    private final MiuraResponseHandler responseHandler;

    /** Bytes of a frame not yet complete. */
    private byte[] pending = new byte[0];

    public MiuraFrameHandler(ReaderConfigContext.ReaderInfo aReaderInfo, Object aPresenter,
            MiuraResponseHandler aResponseHandler, CommandQueue aCommands, IPaynetService aProcessingService,
            BigDecimal aAmount, String aCurrency) {
        responseHandler = aResponseHandler;
    }

    /** Takes the first aCount bytes of aBuffer; called by the reader thread alone. */
    public void handle(byte[] aBuffer, int aCount) {
        byte[] data = Arrays.copyOf(pending, pending.length + aCount);
        System.arraycopy(aBuffer, 0, data, pending.length, aCount);
        int start = 0;
        while (data.length - start >= 4 && data.length - start >= (data[start + 2] & 0xFF) + 4) {
            int lrcIndex = start + 3 + (data[start + 2] & 0xFF);
            if (ApduCommand.lrc(data, start, lrcIndex) == data[lrcIndex]) {
                responseHandler.onAnswer(Arrays.copyOfRange(data, start + 3, lrcIndex));
            } else {
                responseHandler.onResult(new ApduResponseError("Wrong LRC"));
            }
            start = lrcIndex + 1;
        }
        pending = Arrays.copyOfRange(data, start, data.length);
    }

    public void onConnectionLost() {
        responseHandler.onConnectionLost();
    }
}
