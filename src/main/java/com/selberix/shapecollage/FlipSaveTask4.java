/*
 * Loads the image at the constructor's path into the selected sticker, clipped to that sticker's
 * clip path, on a background thread. When done, it dismisses the cachedHelper dialog opened by
 * FlipPhotoTask14, shows a success toast and redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSaveTask4 extends AsyncTask<String, Void, Bitmap> {
	final Xartueda1 activity;
	private final String path;
	FlipSaveTask4(Xartueda1 activity, String path) {
		this.activity = activity;
		this.path = path;
	}
	protected void onPreExecute(){}
    protected Bitmap doInBackground(String ... strings){
    	Xartueda1.loadImageIntoSticker(activity, path, activity.selectedSticker.getClipPath(), activity.selectedSticker );
    	return null;
    }
    
    protected void onPostExecute(Bitmap bitmap){
    	activity.cachedHelper.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.stickerView.invalidate();
        
    }
}
