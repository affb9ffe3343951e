/*
 * Shows a "Loading picture in frame" dialog and loads a picture into the frame on a background
 * thread. It then dismisses the dialog and redraws the sticker view so the new picture appears.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity2 activity;
	LoadingDialog loadingDialog;

	LoadImageTask(CollageEditorActivity2 paramCollageEditorActivity2) {
		this.activity = paramCollageEditorActivity2;
	}

	protected void onPreExecute() {
		this.loadingDialog = new LoadingDialog(this.activity);
		this.loadingDialog.setMessage("Loading picture in frame");
		this.loadingDialog.show();
	}

	protected Bitmap loadInBackground(String[] paramArrayOfString) {
		// Only the first execute argument is used, so callers must pass at least one path;
		// otherwise this index throws.
		this.activity.loadPictureInFrame(paramArrayOfString[0]);
		return null;
	}

	protected void onLoadComplete(Bitmap paramBitmap) {
		this.loadingDialog.dismiss();
		this.activity.stickerView.invalidate();
	}

	protected Bitmap doInBackground(String[] paramArrayOfString) {
		return loadInBackground(paramArrayOfString);
	}

	protected void onPostExecute(Bitmap paramBitmap) {
		onLoadComplete(paramBitmap);
	}
}
