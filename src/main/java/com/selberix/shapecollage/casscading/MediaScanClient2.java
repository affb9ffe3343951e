/*
 * Asks the media scanner to index one saved file. The constructor connects, the connected callback
 * requests a scan of the stored path, and the completion callback disconnects.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient2 implements MediaScannerConnection.MediaScannerConnectionClient {
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;
    final Loprtaoiow1 activity;

    public MediaScanClient2(Loprtaoiow1 activity,Context context, File file, String mimeType) {
        this.activity = activity;
        this.filePath = file.getAbsolutePath();
        // connect works asynchronously. scanFile is issued only from onMediaScannerConnected,
        // after the connection exists.
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.scanner.disconnect();
    }
}
