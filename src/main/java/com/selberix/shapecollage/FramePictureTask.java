/*
 * Shows a LoadingDialog with a message, then on a worker thread drops the image at filePath into
 * the selected sticker's clip region via dropPhotoInRegion. Back on the UI thread, it dismisses
 * the dialog and redraws stickerView. The Bitmap result is always null and is unused.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class FramePictureTask extends AsyncTask<String, String, Bitmap> {
  final Xartuedk1 activity;
  private final String filePath;
  /**
   * Created in onPreExecute and dismissed in onProcessingDone, so it exists only for the task's
   * lifetime.
   */
  LoadingDialog progressHelper;
  
  FramePictureTask(Xartuedk1 activity, String filePath) {
    this.activity = activity;
    this.filePath = filePath;
  }

  @Override
  protected void onPreExecute() {
    progressHelper = new LoadingDialog(activity);
    progressHelper.setMessage("Loading picture in frame");
    progressHelper.show();
  }
  
  @Override
  protected Bitmap doInBackground(String... argUrls) {
    // selectedSticker must not change while this runs, because it is read here off the UI thread.
    activity.dropPhotoInRegion(filePath, activity.selectedSticker.getClipPath(), activity.selectedSticker);
    
    return null;
  }
  
  @Override
  protected void onPostExecute(Bitmap image) {
    onProcessingDone(image);
  }
  
  protected void onProcessingDone(Bitmap image) {
    progressHelper.dismiss();

    activity.stickerView.invalidate();
  }
}
