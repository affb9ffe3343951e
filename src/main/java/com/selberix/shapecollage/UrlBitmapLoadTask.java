/*
 * Downloads an image from the first URL argument and decodes it on a worker thread, showing a
 * non-cancelable progress dialog meanwhile. On the UI thread, a decoded bitmap is set as the frame
 * for frameId. The texture is then rebuilt as addBlurShadow applied to maskWithDrawable of
 * textureId, installed on stickerView, and the layout for frameId is applied before a redraw.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class UrlBitmapLoadTask extends AsyncTask<String, String, Bitmap> {
  final Xartuedk1 activity;
  
  UrlBitmapLoadTask(Xartuedk1 destActivity) {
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
    // execute must be given at least one URL, and only the first is used.
    String imageUrl = argUrls[0];

    Bitmap bmp = null;
    try {
      InputStream iStream = new URL(imageUrl).openStream();
      // A network error or an undecodable stream leaves bmp null, which onBitmapLoaded treats as
      // nothing to apply.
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
    // The dialog is dismissed first, so it closes whether or not a bitmap arrived.
    activity.progressDialog.dismiss();
    if (image == null) {
      return;
    }
    
    activity.stickerView.changeFrame(image, activity.frameId);
    // The downloaded bitmap is only used for changeFrame. The variable is then reused for the
    // newly built texture.
    image = activity.addBlurShadow(activity.maskWithDrawable(activity.textureId));
    activity.stickerView.setTexture(image);
    activity.applyFrameLayout(activity.frameId);
    activity.stickerView.invalidate();
  }
}
