/*
 * Shows a LoadingDialog on the UI thread and loads the image at collagePath into the activity's
 * selected item on a background thread, using that item's clip path. Afterwards it dismisses the
 * dialog and redraws the sticker view. The strings passed to execute are ignored, and the result
 * is always null.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadCollageTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity2 activity;
	private final String collagePath;
	LoadingDialog loadingDialog;

	LoadCollageTask(CollageEditorActivity2 paramCollageEditorActivity2,
			String paramString) {
		this.activity = paramCollageEditorActivity2;
		this.collagePath = paramString;
	}

	protected void onPreExecute() {
		this.loadingDialog = new LoadingDialog(this.activity);
		this.loadingDialog.show();
	}

	/**
	 * The activity's selectedItem must be set before execute, because both the clip path and the
	 * target come from it.
	 */
	protected Bitmap loadInBackground(String[] paramArrayOfString) {
		this.activity.loadImageInImageItem(this.collagePath,
				this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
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
