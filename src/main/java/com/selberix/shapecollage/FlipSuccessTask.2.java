package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSuccessTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity2 activity;
	private final String path;

	FlipSuccessTask(CollageEditorActivity2 paramCollageEditorActivity2,
			String paramString) {
		this.activity = paramCollageEditorActivity2;
		this.path = paramString;
	}

	protected void onPreExecute() {
	}

	protected Bitmap flipInBackground(String[] paramArrayOfString) {
		// Reloads the saved flipped file into the selected item, replacing its displayed image.
		this.activity.loadImageInImageItem(this.path, this.activity.selectedItem.getIndex(),
				this.activity.selectedItem);
		return null;
	}

	protected void onFlipComplete(Bitmap paramBitmap) {
		// Closes the dialog that FlipPhotoTask opened and stored on the activity.
		this.activity.listener.dismiss();
		Toast.makeText(this.activity, "Flip Photo Successfully", 0).show();
		this.activity.stickerView.invalidate();
	}

	protected Bitmap doInBackground(String[] paramArrayOfString) {
		return flipInBackground(paramArrayOfString);
	}

	protected void onPostExecute(Bitmap paramBitmap) {
		onFlipComplete(paramBitmap);
	}
}
