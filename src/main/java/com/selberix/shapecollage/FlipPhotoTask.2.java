package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity2 activity;
	private final Bitmap bitmap;

	FlipPhotoTask(CollageEditorActivity2 paramCollageEditorActivity2,
			Bitmap paramBitmap) {
		this.activity = paramCollageEditorActivity2;
		this.bitmap = paramBitmap;
	}

	protected void onPreExecute() {
		// The dialog is stored on the activity because FlipSuccessTask dismisses it after
		// reloading the image.
		this.activity.listener = new LoadingDialog(this.activity);
		this.activity.listener.setMessage("Flip Photo...");
		this.activity.listener.show();
	}

	protected Bitmap flipInBackground(String[] paramArrayOfString) {
		// Writes into a temp folder under external storage, named by AppState.folderName.
		File localFile1 = new File(new StringBuilder()
				.append(Environment.getExternalStorageDirectory()).append(
						"/dcim/").append(AppState.folderName).append("/temp").toString());
		String str1 = "temp";
		// A millisecond timestamp gives each flip a distinct name, for example
		// temp_1700000000000..png with the doubled dot.
		String str2 = str1
				+ "_"
				+ Calendar.getInstance().getTimeInMillis();
		if (!localFile1.exists())
			localFile1.mkdirs();
		File localFile2 = new File(localFile1, str2 + "." + "" + ".png");
		try {
			// savePath is set before writing, so it stays non-null even if the write fails and
			// FlipSuccessTask still runs.
			this.activity.savePath = localFile2.getAbsolutePath();
			FileOutputStream localFileOutputStream = new FileOutputStream(
					localFile2);
			// PNG is lossless, so the quality value of 100 has no effect.
			this.bitmap.compress(Bitmap.CompressFormat.PNG, 100,
					localFileOutputStream);
			localFileOutputStream.flush();
			localFileOutputStream.close();
			this.activity.bitmapChanged = true;
		} catch (Exception localException) {
			localException.printStackTrace();
			this.activity.bitmapChanged = false;
		}
		// The source bitmap is recycled after writing, whether or not the write succeeded.
		if (this.activity.tempBitmap != null) {
			this.activity.tempBitmap.recycle();
			this.activity.tempBitmap = null;
		}
		return null;
	}

	protected void onFlipComplete(Bitmap paramBitmap) {
		try {
			// Chains to FlipSuccessTask, which reloads the flipped file into the selected item.
			if (this.activity.savePath != null)
				new FlipSuccessTask(this.activity, this.activity.savePath)
						.execute(new String[] { this.activity.savePath });
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}

	protected Bitmap doInBackground(String[] paramArrayOfString) {
		return flipInBackground(paramArrayOfString);
	}

	protected void onPostExecute(Bitmap paramBitmap) {
		onFlipComplete(paramBitmap);
	}
}
