/*
 * Shows a "Loading picture in frame" dialog and passes the constructor's path, the selected
 * sticker and its clip path to owner.addPhotoInPath off the UI thread. It then dismisses the
 * dialog and redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadFrameTask extends AsyncTask {

  @Override
  protected Object doInBackground(Object... params) {
    return reloadFrame((String[]) params);
  }

  protected Bitmap reloadFrame(String... paths) {
  
    // selectedSticker must be set before execute, as its clip path is read in the background.
    owner.addPhotoInPath(path, owner.selectedSticker.getClipPath(), owner.selectedSticker);
    return null;
  }

  @Override
  protected void onPostExecute(Object result) {
    onFrameReloaded((Bitmap) result);
  }

  protected void onFrameReloaded(Bitmap bitmap) {
    progress.dismiss();
    owner.stickerView.invalidate();
  }

  ReloadFrameTask(Cadbh1 editor, String path) {
    super();
    owner = editor;
    this.path = path;
  }
  
  @Override
  protected void onPreExecute() {
      progress = new LoadingDialog(owner);
      progress.setMessage("Loading picture in frame");
      progress.show();
  }
  
  LoadingDialog progress;
  final Cadbh1 owner;
  private final String path;
}
