/*
 * Downloads a bitmap from the URL given as the first execute argument and, on success, puts it in
 * the frame at the activity's frameIndex. A progress dialog stored on the activity is shown before
 * the download and is dismissed on the UI thread whatever the result. After the frame change, the
 * texture is rebuilt from textureRes, the sticker layout is rebuilt for the same frame, and the
 * view is redrawn.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadImageTask2 extends AsyncTask<String, Void, Bitmap> {
	final Xartueda1 activity;
	DownloadImageTask2(Xartueda1 activity){this.activity = activity;}
	    @SuppressLint("InlinedApi")
		protected void onPreExecute() {
	      super.onPreExecute();
	  	activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
	  	activity.progressDialog.setTitle("Please Wait");
	  	activity.progressDialog.setMessage("Loading...");
	  	activity.progressDialog.setIndeterminate(false);
	  	// Not cancellable, so the user waits until onPostExecute dismisses it.
	  	activity.progressDialog.setCancelable(false);
	  	activity.progressDialog.show();
	    }

	    protected Bitmap doInBackground(String... str) {
	        String url = str[0];
	        Bitmap mIcon11 = null;
	        try {
	            InputStream in = new URL(url).openStream();
	            // Any network or decode error leaves the result null, which changes nothing.
	            mIcon11 = BitmapFactory.decodeStream(in);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return mIcon11;
	    }

	    protected void onPostExecute(Bitmap result) {
	    	activity.progressDialog.dismiss();
	    	if (result == null)
	    		return;
	        activity.stickerView.changeFrame(result, activity.frameIndex);
	        // Reapplies the current texture through maskWithDrawable and applyGlow after the frame
	        // change, before the layout is rebuilt for the same frameIndex.
	        activity.stickerView.setTexture(activity.applyGlow(activity.maskWithDrawable(activity.textureRes)));
	        activity.rebuildStickerLayout(activity.frameIndex);
	        activity.stickerView.invalidate();
	    }
}
