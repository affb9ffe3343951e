/*
 * Registers a saved file with the Android media scanner. The constructor opens the connection. The
 * scan request is sent once the connection is ready, and the connection is closed when the scan
 * completes.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
	final ShapeCollageActivity activity;
	private String mimeType;
	private String filePath;
	private MediaScannerConnection connection;

	public MediaScanner(ShapeCollageActivity activity, Context context, File file,
			String mimeType) {
		this.activity = activity;
		// The absolute path is kept because scanFile runs later, in the connection callback.
		filePath = file.getAbsolutePath();
		connection = new MediaScannerConnection(context, this);
		// The scan request cannot be sent yet; it is issued in onMediaScannerConnected once this
		// connect finishes.
		connection.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		connection.scanFile(filePath, mimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// Disconnects after the single scan, so each instance scans only one file.
		connection.disconnect();
	}
}
