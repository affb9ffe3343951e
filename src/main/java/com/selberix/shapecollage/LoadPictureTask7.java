/*
 * Loads a picture into a collage frame behind a loading dialog. The dialog appears before the work
 * starts, loadPictureIntoFrame runs on a worker thread with the first path argument, and when it
 * finishes the dialog closes and the collage view redraws.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask7 extends AsyncTask<String, Void, Bitmap> {


	@Override
	protected Bitmap doInBackground(final String... params) {
		return loadPicture(params);
	}

	@Override
	protected void onPostExecute(final Bitmap bitmap) {
		onPictureLoaded(bitmap);
	}

	LoadPictureTask7(CollageEditActivity act) {
		super();
		this.owner = act;
	}
    
	@Override
	protected void onPreExecute() {
		loadingDialog = new LoadingDialog(owner);
		loadingDialog.setMessage("Loading picture in frame");
        loadingDialog.show();
	}
	
	protected Bitmap loadPicture(final String... params) {
		// Only params[0] is read; calling execute with no arguments throws
		// ArrayIndexOutOfBoundsException.
		owner.loadPictureIntoFrame(params[0]); 
		return null;
	}
	
	protected void onPictureLoaded(final Bitmap result) {
		loadingDialog.dismiss();
		owner.collageView.invalidate();
	}
	
	final CollageEditActivity owner;
	LoadingDialog loadingDialog;
}
