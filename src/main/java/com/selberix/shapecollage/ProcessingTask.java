/*
 * Shows a LoadingDialog, then on a worker thread drops the image at filePath into the selected
 * sticker's clip region via dropPhotoInRegion. Back on the UI thread, it dismisses the dialog and
 * redraws stickerView. The Bitmap result is always null and is ignored.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessingTask extends AsyncTask<String, String, Bitmap> {
  final Xartuedk1 activity;
  private final String filePath;
  /**
   * Created in onPreExecute. onProcessingDone relies on it being non-null when it dismisses it.
   */
  LoadingDialog progressHelper;
  
  ProcessingTask(Xartuedk1 activity, String filePath) {
    this.activity = activity;
    this.filePath = filePath;
  }

  @Override
  protected void onPreExecute() {
    progressHelper = new LoadingDialog(activity);
    progressHelper.show();
  }
  
  @Override
  protected Bitmap doInBackground(String... argUrls) {
    // selectedSticker is read on the worker thread, so it must stay set until the task completes.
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
