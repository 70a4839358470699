/*
 * Feeds raw reply bytes through MiuraFrameHandler into MiuraResponseHandler and checks which
 * callbacks fire. A reply with a bad checksum and a reply with a failing status word each end in
 * onError for the waiting command. The first, good reply answers the queue's initial command,
 * whose callback is not the test's.
 */
package com.ixrenor.android.sdk.reader.miura;

import static org.junit.Assert.assertEquals;

import com.ixrenor.android.sdk.reader.ReaderConfigContext;
import com.ixrenor.android.sdk.reader.miura.apdu.command.IApduResultCallback;
import com.ixrenor.android.sdk.reader.miura.apdu.command.UsbSerialDisconnectCommand;
import com.ixrenor.android.sdk.reader.miura.apdu.response.ApduResponseError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MiuraResponseHandlerTest {

    @Test
    public void wrongLrcAndFailedStatusWordEndInError() throws Exception {
        final List<String> results = new ArrayList<String>();
        IApduResultCallback callback = new IApduResultCallback() {
            @Override
            public void onSuccessResult() {
                results.add("success");
            }

            @Override
            public void onError(ApduResponseError aError) {
                results.add(aError.toString());
            }
        };
        // createWithInitialCommands puts the device-information request first. The two disconnect
        // commands added next are therefore answered second and third, both reporting to the same
        // callback.
        CommandQueue commands = CommandQueue.createWithInitialCommands(new ReaderConfigContext());
        commands.add(CommandSource.CONNECTION_THREAD, new UsbSerialDisconnectCommand(), callback);
        commands.add(CommandSource.CONNECTION_THREAD, new UsbSerialDisconnectCommand(), callback);
        // As the writer thread does: the three commands are written and wait for their answers.
        while (commands.next(0) != null) {
        }
        // The frame handler and the response handler share the queue the commands were taken from.
        // The other arguments are null, so the test passes only while the answers handled here
        // never reach them.
        MiuraFrameHandler frames = new MiuraFrameHandler(null, null,
                new MiuraResponseHandler(commands, null, null, null, null, null), commands, null, null, null);
        byte[] answers = {
                1, 0, 2, (byte) 0x90, 0, (byte) 0x93, // 90 00 to the device-information request
                1, 0, 2, (byte) 0x90, 0, (byte) 0x92, // 90 00 with a wrong LRC
                1, 0, 2, 0x6A, (byte) 0x82, (byte) 0xEB}; // status word 6A 82
        // The bytes are fed one per call. The frame handler must therefore carry a partly read
        // frame from one handle call to the next.
        for (byte each : answers) {
            frames.handle(new byte[] {each}, 1);
        }

        // The order matters: the checksum error belongs to the first disconnect command and the
        // status-word error to the second. The accepted first reply adds nothing here.
        assertEquals(Arrays.asList("Wrong LRC", "Status word 6A82"), results);
    }
}
