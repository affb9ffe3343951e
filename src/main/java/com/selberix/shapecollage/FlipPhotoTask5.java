/*
 * In the background, drops the image at filePath into the selected sticker's clip region by
 * calling dropPhotoInRegion. Back on the UI thread, it dismisses cachedImages, shows a toast and
 * redraws stickerView. doInBackground always returns null, so onFlipDone always receives null.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask5 extends AsyncTask<String, String, Bitmap> {
  final Xartuedk1 activity;
  private final String filePath;
  
  FlipPhotoTask5(Xartuedk1 activity, String filePath) {
    this.activity = activity;
    this.filePath = filePath;
  }

  @Override
  protected void onPreExecute() {
    
  }
  
  @Override
  protected Bitmap doInBackground(String... argUrls) {
    // selectedSticker must be set before execute, because its clip path and the sticker itself are
    // read on the worker thread.
    activity.dropPhotoInRegion(filePath, activity.selectedSticker.getClipPath(), activity.selectedSticker);
    
    return null;
  }
  
  @Override
  protected void onPostExecute(Bitmap image) {
    onFlipDone(image);
  }
  
  protected void onFlipDone(Bitmap image) {
    // cachedImages must have been shown by the caller, because this task only dismisses it.
    activity.cachedImages.dismiss();
    Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
    activity.stickerView.invalidate();
  }
}
