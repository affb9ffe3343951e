/*
 * Writes a bitmap as a PNG into a temp folder on external storage in the background, records the
 * file path and the outcome on the activity, and frees the activity's preview bitmap. Back on the
 * UI thread it hands the path to FlipResultTask2, which loads it into the selected sticker and
 * closes the loading dialog opened here.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask9 extends AsyncTask {
	final Cxrxtrsa1 activity;
	private final Bitmap bitmap;

	@Override
	protected Object doInBackground(Object... params) {
		return flipAndSave((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onFlipSaved((Bitmap) result);
	}

	FlipPhotoTask9(Cxrxtrsa1 collageActivity, Bitmap bitmap) {
		activity = collageActivity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is stored on the activity rather than the task because FlipResultTask2 is the
		// one that dismisses it.
		activity.helper = new LoadingDialog(activity);
		activity.helper.setMessage("Flip Photo...");
		activity.helper.show();
	}

	protected Bitmap flipAndSave(String... arg0) {
		File fileDirectory = new File(
				Environment.getExternalStorageDirectory() + "/dcim/"
						+ AppState.folderName + "/temp");
		String name = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!fileDirectory.exists())
			fileDirectory.mkdirs();
		// The millisecond timestamp gives each run a distinct file name.
		File file = new File(fileDirectory, name + "."
				+ ".png");
		FileOutputStream out = null;
		try {
			// tempPath is set before writing begins, so it stays set even if the write fails, and
			// onFlipSaved still starts the next task.
			activity.tempPath = file.getAbsolutePath();
			out = new FileOutputStream(
					file);
			// write the compressed bitmap at the destination specified by
			// filename.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100,
					out);
			out.flush();
			out.close();
			// frameChanged records whether the temp file was fully written.
			activity.frameChanged = true;

		} catch (Exception e) {
			e.printStackTrace();
			activity.frameChanged = false;
		}
		// previewBitmap is recycled whether or not the write succeeded.
		if (activity.previewBitmap != null) {
			activity.previewBitmap.recycle();
			activity.previewBitmap = null;
		}

		return null;
	}

	protected void onFlipSaved(Bitmap result) {
		try {
			if (activity.tempPath != null) {
				FlipResultTask2 flipResultTask = new FlipResultTask2(
						activity, activity.tempPath);
				flipResultTask.execute(new String[] { activity.tempPath });

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
