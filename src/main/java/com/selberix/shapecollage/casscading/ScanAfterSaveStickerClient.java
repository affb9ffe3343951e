/*
 * Has the media scanner index one saved sticker image. It works as a three-step chain: connect in
 * the constructor, scan when connected, then disconnect on completion.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class ScanAfterSaveStickerClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private String filePath, mimeType;

    final Opdacaddextrsas activity;

    public ScanAfterSaveStickerClient(Opdacaddextrsas activity, Context context, File file, String mimeType) {
        this.activity = activity;
        filePath = file.getAbsolutePath();
        scanner = new MediaScannerConnection(context, this);
        // connect returns at once and onMediaScannerConnected fires once the service is bound, so
        // scanning cannot start here.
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
