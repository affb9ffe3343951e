/*
 * Loads the image at the constructor's path into the selected sticker, clipped to its clip path,
 * in the background. A LoadingDialog with no message stays up meanwhile, and the sticker view is
 * redrawn afterward. Arguments passed to execute are not read.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class SaveFileTask2 extends AsyncTask<String, Void, Bitmap> {
	final Xartueda1 activity;
	LoadingDialog progress;
	private final String path;
	SaveFileTask2(Xartueda1 activity, String path) {
		this.activity = activity;
		this.path = path;
	}
	protected void onPreExecute(){
		progress = new LoadingDialog(activity);
		progress.show();
	}
    protected Bitmap doInBackground(String ... strings){
    	Xartueda1.loadImageIntoSticker(activity, path, activity.selectedSticker.getClipPath(), activity.selectedSticker );
        return null;
    }
    protected void onPostExecute(Bitmap bitmap) {
        progress.dismiss();
        activity.stickerView.invalidate();
    }
}
