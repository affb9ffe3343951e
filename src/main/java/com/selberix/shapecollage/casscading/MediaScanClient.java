/*
 * Asks the media scanner to index one file. The constructor connects, the connected callback
 * requests a scan of the stored absolute path, and the completion callback disconnects. The scan
 * can start only once the connection is up, which is why it is issued in onMediaScannerConnected.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements
		MediaScannerConnection.MediaScannerConnectionClient {

	final Loprtaoiou1 owner;

	private MediaScannerConnection connection;
	private String filePath;
	private String mimeType;

	public MediaScanClient(Loprtaoiou1 owner,
			Context context, File toBeScanned, String popup) {
		this.owner = owner;
		filePath = toBeScanned.getAbsolutePath();
		connection = new MediaScannerConnection(context, this);
		connection.connect();
	}

	public void onMediaScannerConnected() {
		connection.scanFile(filePath, mimeType);
	}

	public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
	}
}
