/*
 * Exercises SendFileManager against GatewayStandIn. Sending runs off the test thread, so the first
 * test waits for both files to disappear before reading what the gateway recorded, then checks
 * path, bytes, headers and order. The second test calls SenderThread.run directly on the test
 * thread. It checks that a refused connection and a 404 answer both leave the file in place.
 */
package com.ixrenor.android.sdk.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.gateway.GatewayStandIn;

/**
 * Signature files reach the gateway byte for byte with their headers, in order, and are
 * deleted once sent; a file that was not sent is kept.
 */
public class SendFileManagerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The file is created inside the rule's folder, so it is removed after the test even when it
     * was never uploaded.
     */
    private File file(String aName, byte[] aContent) throws Exception {
        File file = dir.newFile(aName);
        Files.write(file.toPath(), aContent);
        return file;
    }

    /**
     * Waits up to 5 seconds in 10 ms steps. Deletion is the only outward sign that an upload has
     * finished.
     */
    private static void awaitDeleted(File aFile) throws InterruptedException {
        for (int i = 0; i < 500 && aFile.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(aFile + " is left", aFile.exists());
    }

    @Test
    public void uploadsFilesInOrderAndDeletesThem() throws Exception {
        GatewayStandIn gateway = new GatewayStandIn(0, false, "merchant-token", "merchant-secret", null, null);
        try {
            // Mixes zero, high and control bytes, so any text conversion of the body would alter
            // them and fail assertArrayEquals.
            byte[] first = {0x00, (byte) 0xFF, 0x10, 0x0A};
            byte[] second = "second signature".getBytes("UTF-8");
            File firstFile = file("first.png", first);
            File secondFile = file("second.png", second);
            SendFileManager manager = new SendFileManager(gateway.getBaseUrl());
            // The last argument comes first in the upload path and the first argument comes last:
            // 7 and 41 give /mapi/v1/add-signature/7/41.
            manager.sendFileAndDelete(41, firstFile, Collections.singletonMap("X-Receipt", "first"), 7);
            manager.sendFileAndDelete(42, secondFile, Collections.singletonMap("X-Receipt", "second"), 7);
            awaitDeleted(firstFile);
            awaitDeleted(secondFile);

            List<GatewayStandIn.Upload> uploads = gateway.getUploads();
            // The assertions require exactly two uploads, recorded in the order they were queued.
            assertEquals(2, uploads.size());
            assertEquals("/mapi/v1/add-signature/7/41", uploads.get(0).path);
            assertArrayEquals(first, uploads.get(0).content);
            assertEquals("first", uploads.get(0).headers.get("X-Receipt"));
            // Content-Type comes from the manager itself and is sent alongside the caller's
            // headers.
            assertEquals("binary/octet-stream", uploads.get(0).headers.get("Content-Type"));
            assertEquals("/mapi/v1/add-signature/7/42", uploads.get(1).path);
            assertArrayEquals(second, uploads.get(1).content);
            assertEquals("second", uploads.get(1).headers.get("X-Receipt"));
        } finally {
            gateway.stop();
        }
    }

    @Test
    public void failedUploadKeepsTheFile() throws Exception {
        File file = file("unsent.png", new byte[] {1, 2, 3});
        Map<String, String> headers = Collections.emptyMap();
        // Calling run rather than start keeps the upload on the test thread, so the file check
        // follows it directly. Nothing listens on port 1 of loopback, so the connection is
        // refused.
        new SendFileManager.SenderThread(43, "http://127.0.0.1:1", file, true, headers, 7).run();
        assertTrue("refused connection", file.exists());

        GatewayStandIn gateway = new GatewayStandIn(0, false, "merchant-token", "merchant-secret", null, null);
        try {
            // A path the gateway does not serve must also leave the file in place.
            new SendFileManager.SenderThread(44, gateway.getBaseUrl() + "/nowhere", file, true, headers, 7).run();
            assertTrue("answer 404", file.exists());
        } finally {
            gateway.stop();
        }
    }
}
