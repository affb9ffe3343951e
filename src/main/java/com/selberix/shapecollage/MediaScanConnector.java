/*
 * Asks the media scanner to index one file: construction connects, the connected callback scans
 * the stored path, and the completion callback disconnects.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanConnector implements MediaScannerConnection.MediaScannerConnectionClient {
	final Cxrxtrsa1 activity;
	private String mimeType;
	private String path;
	private MediaScannerConnection scanner;

	public MediaScanConnector(Cxrxtrsa1 collageActivity,
			Context context, File file, String str) {
		activity = collageActivity;
		// Only the absolute path is kept here, and the scan starts once the connection is up
		// rather than in the constructor.
		path = file.getAbsolutePath();
		scanner = new MediaScannerConnection(context, this);
		scanner.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		scanner.scanFile(path, mimeType);
	}

	@Override
	public void onScanCompleted(String path2, Uri uri) {
		scanner.disconnect();
	}
}
