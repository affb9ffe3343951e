package com.selberix.shapecollage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient
  implements MediaScannerConnection.MediaScannerConnectionClient
{
  final CollageEditorActivity2 activity;
  private String filePath;
  /**
   * Never assigned, so scanFile always receives a null MIME type and the scanner infers the type
   * itself.
   */
  private String mimeType;
  private MediaScannerConnection scanner;

  public MediaScanClient(CollageEditorActivity2 paramCollageEditorActivity2, Context paramContext, File paramFile, String paramString)
  {
    this.activity = paramCollageEditorActivity2;
    this.filePath = paramFile.getAbsolutePath();
    this.scanner = new MediaScannerConnection(paramContext, this);
    // Connecting starts an asynchronous scan; the object is kept alive by the scanner's callback
    // reference.
    this.scanner.connect();
  }

  public void onMediaScannerConnected()
  {
    this.scanner.scanFile(this.filePath, this.mimeType);
  }

  public void onScanCompleted(String path, Uri uri)
  {
    // Disconnect once the single file has been scanned.
    this.scanner.disconnect();
  }
}
