/*
 * Shows a loading dialog and passes the stored path, the selected sticker and its clip path to
 * owner.addPhotoInPath off the UI thread, then dismisses the dialog and redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyFrameTask3 extends AsyncTask {

  @Override
  protected Object doInBackground(Object... params) {
    return applyFrame((String[]) params);
  }

  /**
   * The execute arguments are ignored; the path comes from the constructor.
   */
  protected Bitmap applyFrame(String... paths) {
	  owner.addPhotoInPath(path, owner.selectedSticker.getClipPath(), owner.selectedSticker);
    return null;
  }

  @Override
  protected void onPostExecute(Object result) {
    onFrameApplied((Bitmap) result);
  }

  protected void onFrameApplied(Bitmap bitmap) {
    progress.dismiss();
    owner.stickerView.invalidate();
  }

  ApplyFrameTask3(Cadbh1 editor, String path) {
    super();
    owner = editor;
    this.path = path;
  }
  
  @Override
  protected void onPreExecute() {
      progress = new LoadingDialog(owner);
      progress.show();
  }
  
  LoadingDialog progress;
  final Cadbh1 owner;
  private final String path;
}
