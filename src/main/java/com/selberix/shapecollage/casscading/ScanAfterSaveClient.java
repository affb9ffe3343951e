/*
 * Asks the media scanner to index one saved file. The constructor connects, the connected callback
 * scans the file's absolute path, and the completion callback disconnects.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class ScanAfterSaveClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private String filePath;
    private String mimeType;

    final Loprtaoior1 activity;

    public ScanAfterSaveClient(Loprtaoior1 activity, Context context, File file, String mimeType) {
        this.activity = activity;
        // The absolute path is kept because scanFile is called only later, after the asynchronous
        // connect finishes.
        filePath = file.getAbsolutePath();
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
