/*
 * Loads the image at the constructor's path into the activity's selected sticker, clipped to that
 * sticker's clip path, in the background. A LoadingDialog with a message stays up meanwhile, and
 * the view is redrawn when the load ends. Arguments passed to execute are not read.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class SaveAndLoadTask extends AsyncTask<String, Void, Bitmap> {
	final Xartueda1 activity;
	LoadingDialog progress;
	private final String path;
	SaveAndLoadTask(Xartueda1 activity, String path) {
		this.activity = activity;
		this.path = path;
	}
	protected void onPreExecute(){
		progress = new LoadingDialog(activity);
	    progress.setMessage("Loading picture in frame");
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
