/*
 * Writes an already flipped bitmap to a timestamped PNG in a temp folder under external storage,
 * then chains a FlipResultTask5 that places that file into the selected sticker. The loading
 * dialog is kept in the activity's helper field so that the chained task can dismiss it. The file
 * path travels through the activity's tempPath field. frameChanged records whether the write
 * succeeded.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask15 extends AsyncTask<String, Void, Bitmap> {
	FlipPhotoTask15(CollageEditorActivity xartuedetc1,
			Bitmap flippedBitmap) {
		activity=xartuedetc1;
		bitmap = flippedBitmap;
	}
	final  CollageEditorActivity activity;
	private final Bitmap bitmap;
	protected void onPreExecute() {
		activity.helper = new LoadingDialog(activity);
		activity.helper.setMessage("Flip Photo...");
		activity.helper.show();
	}

	protected Bitmap doInBackground(String... params) {
		File file = new File(Environment.getExternalStorageDirectory() + "/dcim/"
				+ AppState.folderName
				+ "/temp");
		String fileName = "temp" + "_"
				+ Calendar.getInstance().getTimeInMillis();
		if (!file.exists()) {
			file.mkdirs();
		}
		File tempFile = new File(file, fileName + "." + ".png");
		try {
			activity.tempPath = tempFile.getAbsolutePath();
			FileOutputStream outputStream = new FileOutputStream(
					tempFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.flush();
			outputStream.close();
			activity.frameChanged=true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.frameChanged=false;
		}
		// The preview bitmap is freed here whether or not the write succeeded, because the chained
		// step reads the file instead.
		if (activity.previewBitmap != null) {
			activity.previewBitmap.recycle();
			activity.previewBitmap = null;
		}
		return null;
	}

	protected void onPostExecute(Bitmap result) {
		onTempFileWritten(result);
	}

	protected void onTempFileWritten(Bitmap result) {
		try {
			// tempPath is assigned before the write is attempted, so it is non-null here even when
			// the write threw.
			if(activity.tempPath!=null) new FlipResultTask5(activity, activity.tempPath).execute(activity.tempPath);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
