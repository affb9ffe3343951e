/*
 * Downloads a bitmap from a URL in the background while a non-cancelable progress dialog is shown,
 * then installs it as the editor's frame. The dialog is kept in owner.progressDialog so that
 * showBitmap, on the UI thread, dismisses that same instance. On success the frame at
 * owner.frameIndex is swapped, the texture rebuilt from owner.textureRes, the template reapplied
 * and the view redrawn.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;

class BackgroundBitmapLoadTask extends AsyncTask {

  protected void showBitmap(Bitmap bitmap){
	   // Unlike FrameBitmapLoadTask, there is no frame-index guard; a failed download changes
	   // nothing.
	   owner.progressDialog.dismiss();
	   if (bitmap == null)
	    	return;
	    	owner.stickerView.changeFrame(bitmap, owner.frameIndex);
	    	// The texture is tinted first, and the blur shadow is then applied to the tinted
	    	// result.
	    	owner.stickerView.setTexture(owner.blurShadow(owner.tintWithDrawable(owner.textureRes)));
	    	owner.applyTemplate(owner.frameIndex);
	    	owner.stickerView.invalidate();
 }
	
 /**
  * Uses urls[0] only, and returns null on any error.
  */
 protected Bitmap loadBitmap(String... urls) {
        String imageURL = urls[0];
        Bitmap bitmap = null;
        try {
            // Download Image from URL
            InputStream input = new java.net.URL(imageURL).openStream();
            // Decode Bitmap
            bitmap = BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
	@Override
	  protected Object doInBackground(Object... params) {
	   
	   // execute must be given at least one String URL, since loadBitmap reads urls[0].
	   return loadBitmap((String[]) params);
	  }

	  protected void onPostExecute(Object result) {
	    showBitmap((Bitmap)  result);
	  }
	    BackgroundBitmapLoadTask(Cadbh1 editor) {
	    super();
	    owner = editor;
	  }

	  @SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
	   super.onPreExecute();
	   owner.progressDialog = new ProgressDialog(owner,ProgressDialog.THEME_HOLO_DARK);
	   owner.progressDialog .setTitle("Please Wait");
	   owner.progressDialog .setMessage("Loading...");
	   owner.progressDialog .setIndeterminate(false);
	   owner.progressDialog .setCancelable(false);
	   owner.progressDialog .show();

	 }
	  
	  final Cadbh1 owner;
}
