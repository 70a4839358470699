package com.ixrenor.android.sdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;

/**
 * Usage:
 * 
 * SendFileManager sm = new SendFileManager(theBaseUrl);
 * 
 * sm.sendFileAndDelete(uniqueId, initialMessage, headers, endpoint);
 * 
 */
public class SendFileManager {

	private static final Logger LOG = LoggerUtil.create(SendFileManager.class);

	public SendFileManager(String aBaseUrl) {
		theBaseUrl = aBaseUrl;
	}

	public void sendFileAndDelete(long aId, File aFile,
			Map<String, String> aMap, long aEndPointId) {
		// Returns at once. The upload runs later on the executor thread, and the file is deleted
		// once the gateway has accepted it; a file that was not sent is kept.
		theExecutor.execute(new SenderThread(aId, theBaseUrl, aFile, true, aMap,
				aEndPointId));
	}

	public static class SenderThread implements Runnable {

		public SenderThread(long aId, String aBaseUrl, File aFile,
				boolean aDeleteFile, Map<String, String> aMap, long aEndPointId) {
			super();
			theFile = aFile;
			theDeleteFile = aDeleteFile;
			theBaseUrl = aBaseUrl;
			theMap = aMap;
			theId = aId;
			theEndPointId = aEndPointId;

		}

		@Override
		public void run() {
			// A new client is created for every upload, so no connection state is shared between
			// files.
			HttpClient httpclient = new DefaultHttpClient();
			InputStreamEntity reqEntity = null;
			boolean sent = false;
			try {
				HttpResponse response;

				LOG.debug("Sending file {}", theFile);
				// The content length is the file size at this moment. The file must not grow or
				// shrink until the upload has read it.
				reqEntity = new InputStreamEntity(
						new FileInputStream(theFile), theFile.length());

				// With endpoint 5 and id 42 the path ends in "/mapi/v1/add-signature/5/42".
				HttpPost httppost = new HttpPost(theBaseUrl
						+ "/mapi/v1/add-signature/" + theEndPointId + "/"
						+ theId);
				reqEntity.setContentType("binary/octet-stream");
				httppost.setEntity(reqEntity);

				// The header map must not be null. A null map throws inside the try, so it is only
				// logged, and the file is kept.
				for (Map.Entry<String, String> entry : theMap.entrySet()) {
					httppost.addHeader(entry.getKey(), entry.getValue());
				}

				response = httpclient.execute(httppost);
				LOG.debug("response = " + response);
				sent = response.getStatusLine().getStatusCode() / 100 == 2;
				if (!sent)
					LOG.error("Can't send file, response = " + response);

			} catch (Exception e) {
				// Every failure is logged and swallowed; the caller of sendFileAndDelete finds the
				// file that was not sent still there.
				LOG.error("Can't send file", e);
			} finally {
				// The file's stream is closed whether or not the post wrote it. Only a file the
				// gateway accepted is deleted, so a failed upload leaves it to send again.
				EntityUtils.consumeQuietly(reqEntity);
				if (theDeleteFile && sent)
					theFile.delete();
			}
		}

		private final File theFile;
		private final boolean theDeleteFile;
		private final String theBaseUrl;
		private final Map<String, String> theMap;
		private final long theId, theEndPointId;

	}

	/**
	 * With one worker thread, uploads run one at a time in the order they were submitted.
	 */
	private Executor theExecutor = Executors.newSingleThreadExecutor();
	private final String theBaseUrl;

}
