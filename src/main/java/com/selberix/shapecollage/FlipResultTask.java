/*
 * Second stage of the flip. In the background it passes the saved temp file, the selected sticker
 * and its clip path to owner.addPhotoInPath, then closes the dialog FlipPhotoTask8 opened, shows a
 * toast and redraws.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask extends AsyncTask {

  @Override
  protected Object doInBackground(Object... params) {
    return flipInBackground((String[]) params);
  }

  protected Bitmap flipInBackground(String... paths) {
    owner.addPhotoInPath(path, owner.selectedSticker.getClipPath(), owner.selectedSticker);
    return null;
  }

  @Override
  protected void onPostExecute(Object result) {
    onFlipped((Bitmap) result);
  }

  protected void onFlipped(Bitmap bitmap) {
	  owner.collageHelper.dismiss();
	  Toast.makeText(owner, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
	  owner.stickerView.invalidate();
  }

  /**
   * No dialog of its own; owner.collageHelper from FlipPhotoTask8 is still showing.
   */
  @Override
  protected void onPreExecute() {
  }
  

  FlipResultTask(Cadbh1 editor, String path) {
    super();
    owner = editor;
    this.path = path;
  }
  final Cadbh1 owner;
  private final String path;


}
