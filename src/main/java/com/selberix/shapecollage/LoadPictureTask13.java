/*
 * Loads the image at the first execute argument into the activity's frame through
 * Xartueda1.loadImageIntoFrame, off the UI thread. A LoadingDialog is shown before the load and
 * dismissed after it, and then the sticker view is redrawn.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask13 extends AsyncTask<String, Void, Bitmap>{
	final Xartueda1 activity;
	LoadingDialog progress;
	LoadPictureTask13(Xartueda1 activity){this.activity = activity;}
	protected void onPreExecute(){
		progress = new LoadingDialog(activity);
	    progress.setMessage("Loading picture in frame");
	    progress.show();
	}
	protected Bitmap doInBackground(String ... strings){
	    String path = strings[0];
	    Xartueda1.loadImageIntoFrame(activity, path);
	    return null;
	}
	
	protected void onPostExecute(Bitmap b){
	    progress.dismiss();
	    activity.stickerView.invalidate();
	}
}
