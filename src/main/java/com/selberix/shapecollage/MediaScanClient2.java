/*
 * Asks the media scanner to index one saved file. The constructor connects, the connected callback
 * starts the scan of the stored path, and the completion callback disconnects.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient2 implements MediaScannerConnection.MediaScannerConnectionClient {
    private String filePath;
    final ShapeCollageActivity2 collage;

    private String mimeType;
    private MediaScannerConnection scanner;

    public MediaScanClient2(ShapeCollageActivity2 abcVar,Context context, File file, String mimeType) {
        this.collage = abcVar;
        this.filePath = file.getAbsolutePath();
        // Because the connection starts in the constructor, creating the object is the only call
        // needed to start the scan.
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    public void onScanCompleted(String path, Uri uri) {
        this.scanner.disconnect();
    }
}
