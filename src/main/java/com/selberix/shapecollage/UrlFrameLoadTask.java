/*
 * Downloads and decodes an image from the first URL argument on a worker thread, behind a
 * non-cancelable progress dialog. On the UI thread, it applies the bitmap only when frameId is
 * nonzero, storing it in frameBitmap, setting it as the frame, and rebuilding the texture from
 * maskWithDrawable and addBlurShadow. It then applies the frame layout and redraws.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class UrlFrameLoadTask extends AsyncTask<String, String, Bitmap> {
  final Xartuedk1 activity;
  
  UrlFrameLoadTask(Xartuedk1 destActivity) {
    activity = destActivity;
  }
  
  @SuppressLint("InlinedApi")
  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    
    activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
    activity.progressDialog.setTitle("Please Wait");
    activity.progressDialog.setMessage("Loading...");
    activity.progressDialog.setIndeterminate(false);
    activity.progressDialog.setCancelable(false);
    activity.progressDialog.show();
  }
  
  @Override
  protected Bitmap doInBackground(String... argUrls) {
    // At least one URL must be passed to execute, and any further arguments are ignored.
    String imageUrl = argUrls[0];

    Bitmap bmp = null;
    try {
      InputStream iStream = new URL(imageUrl).openStream();
      // Any exception, or a stream BitmapFactory cannot decode, results in null.
      bmp = BitmapFactory.decodeStream(iStream);
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    return bmp;
  }
  
  @Override
  protected void onPostExecute(Bitmap image) {
    onBitmapLoaded(image);
  }
  
  protected void onBitmapLoaded(Bitmap image) {
    // Dismissal comes before the checks, so the dialog never outlives the task.
    activity.progressDialog.dismiss();
    
    // When frameId is 0, even a successful download is discarded, and frameBitmap keeps its old
    // value.
    if (activity.frameId != 0 && image != null) {
      // frameBitmap is stored before changeFrame, so the activity keeps the raw downloaded frame.
      // The variable below is reused for the texture.
      activity.frameBitmap = image;
      
      activity.stickerView.changeFrame(image, activity.frameId);
      image = activity.addBlurShadow(activity.maskWithDrawable(activity.textureId));
      activity.stickerView.setTexture(image);
      activity.applyFrameLayout(activity.frameId);
      activity.stickerView.invalidate();
    }
  }
}
