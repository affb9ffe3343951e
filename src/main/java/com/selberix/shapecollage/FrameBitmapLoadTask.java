/*
 * Downloads a frame bitmap off the UI thread for Xartuedx1 while a non-cancelable progress dialog,
 * held in owner.progressDialog, is showing. Only the first URL argument is fetched and decoded,
 * and any error yields null. Back on the UI thread the dialog is closed. If the download worked,
 * the bitmap is kept in owner.frameBitmap and swapped into the sticker view at owner.frameIndex,
 * the masked and shadowed texture is reapplied and the layout is rebuilt.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;

class FrameBitmapLoadTask extends AsyncTask {

  protected void showBitmap(Bitmap bitmap){
	   owner.progressDialog.dismiss();
	   // A frame index of zero or a failed download skips the install, but the progress dialog is
	   // still dismissed.
	   if (owner.frameIndex != 0 && bitmap != null) {
	    	owner.frameBitmap=bitmap;
	    	owner.stickerView.changeFrame(bitmap, owner.frameIndex);
	    	// The texture is masked first, and the blur shadow is then applied to the masked
	    	// result.
	    	owner.stickerView.setTexture(owner.applyBlurShadow(owner.maskWithDrawable(owner.textureResId)));
	    	owner.rebuildFrameLayout(owner.frameIndex);
	    	owner.stickerView.invalidate();
	    }
 }
	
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
	   
	   // execute needs at least one String, since only urls[0] is read.
	   return loadBitmap((String[]) params);
	  }

	  protected void onPostExecute(Object result) {
	    showBitmap((Bitmap)  result);
	  }
	    FrameBitmapLoadTask(Xartuedx1 activity) {
	    super();
	    owner = activity;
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
	  
	  final Xartuedx1 owner;
}
