/*
 * Connects to the media scanner as soon as it is built, asks it to scan the given file once
 * connected, and disconnects when the scan completes; construction alone starts the whole
 * sequence.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanner2 implements MediaScannerConnection.MediaScannerConnectionClient
{
    final CollageEditorActivity activity;
    private String filePath;
    // Never assigned, so the scanner infers the type from the file
    private String mimeType;
    private MediaScannerConnection scanner;

    public MediaScanner2(CollageEditorActivity editorActivity, Context context, File file, String mime)
    {
        activity = editorActivity;
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    public void onMediaScannerConnected()
    {
        // Called back once the connection is bound, after the constructor has set filePath.
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    public void onScanCompleted(String str, Uri uri)
    {
        // Disconnecting releases the scanner connection after its single scan.
        this.scanner.disconnect();
    }
}
