/*
 * Asks the media scanner to scan one file: the constructor connects, onMediaScannerConnected
 * requests the scan and onScanCompleted disconnects.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanner3
implements MediaScannerConnection.MediaScannerConnectionClient {
    final PhotoCollageActivity activity;
    private MediaScannerConnection connection;
    private String filePath;
    private String mimeType;

    public MediaScanner3(PhotoCollageActivity photoCollageActivity, Context context, File file, String tag) {
        this.activity = photoCollageActivity;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // mimeType is never assigned, so null is passed, and the scanner then infers the type from
        // the file extension.
        this.connection.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
    }
}
