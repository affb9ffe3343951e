/*
 * Shows a "Loading picture in frame" dialog and calls owner.addShapeStickers with the first
 * execute argument off the UI thread, then dismisses the dialog and redraws.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask4 extends AsyncTask {

  @Override
  protected Object doInBackground(Object... params) {
    return loadFrame((String[]) params);
  }

  protected Bitmap loadFrame(String... path) {
    
    // execute must receive at least one String; no bitmap is produced, so onFrameLoaded ignores
    // its argument.
    owner.addShapeStickers(path[0]);
    return null;
  }

  @Override
  protected void onPostExecute(Object result) {
    onFrameLoaded((Bitmap) result);
  }

  protected void onFrameLoaded(Bitmap bitmap) {
    progress.dismiss();
    owner.stickerView.invalidate();
  }
  
  @Override
  protected void onPreExecute() {
      progress = new LoadingDialog(owner);
      progress.setMessage("Loading picture in frame");
      progress.show();
  }

  LoadFrameTask4(Cadbh1 editor) {
    super();
    owner = editor;
  }

  LoadingDialog progress;
  final Cadbh1 owner;
}
