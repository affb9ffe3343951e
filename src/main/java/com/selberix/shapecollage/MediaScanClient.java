/*
 * Asks the system media scanner to index one file: the constructor connects, the connected
 * callback scans the stored path, and the completion callback disconnects.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final CollageActivity2 editor;
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;

    public MediaScanClient(CollageActivity2 collageActivity2, Context context, File file, String str) {
        this.editor = collageActivity2;
        this.filePath = file.getAbsolutePath();
        // Connecting in the constructor means that creating the object is enough to start the
        // scan.
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        // Disconnects after the single scan finishes, so the connection lasts no longer than one
        // file.
        this.scanner.disconnect();
    }
}
