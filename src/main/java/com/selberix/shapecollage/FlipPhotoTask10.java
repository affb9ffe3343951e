/*
 * Writes an already flipped bitmap to a temporary PNG under the app's DCIM temp folder and stores
 * its path in activity.lastPath. It then hands that path to ShowFlipResultTask, which loads the
 * image into the selected sticker. The activity.helper dialog is shown here but dismissed by
 * ShowFlipResultTask, so the two tasks must run in this order.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask10 extends AsyncTask<String, String, Bitmap> {
	final ShapeCollageActivity activity;
	private final Bitmap bitmap;

	FlipPhotoTask10(ShapeCollageActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// Stored on the activity rather than in this task, so that ShowFlipResultTask can dismiss
		// it later.
		activity.helper = new LoadingDialog(activity);
		activity.helper.setMessage("Flip Photo...");
		activity.helper.show();
	}

	@Override
	protected Bitmap doInBackground(String... inputPath) {
		File externalDir = new File(
				Environment.getExternalStorageDirectory()
				+ "/dcim/"
				+ AppState.folderName + "/temp");
		// The file name comes from the current time in milliseconds. A time of 1700 ms gives
		// temp_1700..png in that folder.
		String name = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!externalDir.exists()) {
			externalDir.mkdirs();
		}
		File file = new File(externalDir, name + "." + "" + "." + "png");
		try {
			// lastPath is assigned before the write, and onPostExecute reads it.
			activity.lastPath = file.getAbsolutePath();
			FileOutputStream outStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			outStream.flush();
			outStream.close();
			// hasChanges records whether the PNG was fully written: true after close, false after
			// any exception.
			activity.hasChanges = true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.hasChanges = false;
		}
		// After the write, the preview bitmap that the flipped copy came from is recycled and
		// cleared.
		if (activity.previewBitmap != null) {
			activity.previewBitmap.recycle();
			activity.previewBitmap = null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap image) {
		try {
			// The follow-up task starts only when a path was recorded, and it receives that same
			// path.
			if (activity.lastPath != null) {
				ShowFlipResultTask task = new ShowFlipResultTask(
						activity, activity.lastPath);
				task.execute(activity.lastPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
