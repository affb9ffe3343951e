/*
 * Uses the same show, load and redraw sequence as LoadCollageTask: it loads the image at
 * stickerPath into the activity's selected item, clipped by that item's clip path, while a
 * "Loading picture in frame" dialog is shown. The execute arguments are not read, and null is
 * always returned.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadStickerTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity2 activity;
	LoadingDialog loadingDialog;
	private final String stickerPath;

	LoadStickerTask(CollageEditorActivity2 paramCollageEditorActivity2,
			String paramString) {
		this.activity = paramCollageEditorActivity2;
		this.stickerPath = paramString;
	}

	protected void onPreExecute() {
		this.loadingDialog = new LoadingDialog(this.activity);
		this.loadingDialog.setMessage("Loading picture in frame");
		this.loadingDialog.show();
	}

	/**
	 * Requires the activity's selectedItem to be non-null when the background step runs.
	 */
	protected Bitmap loadInBackground(String[] paramArrayOfString) {
		this.activity.loadImageInImageItem(this.stickerPath,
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
