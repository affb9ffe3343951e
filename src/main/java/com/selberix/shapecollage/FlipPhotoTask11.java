/*
 * Writes a flipped bitmap to a PNG file in a temp folder on external storage off the main thread,
 * then starts LoadSavedPhotoTask on that file. onPreExecute shows a LoadingDialog kept in the
 * activity's textureHelper field. The activity's tempImagePath, pendingChange and savedBitmap
 * fields carry state between the steps, since the task itself always returns a null bitmap.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask11 extends AsyncTask<String, Void, Bitmap> {


	@Override
	protected Bitmap doInBackground(final String... params) {
		return saveTempPng(params);
	}

	@Override
	protected void onPostExecute(final Bitmap s) {
		onTempSaved(s);
	}

	FlipPhotoTask11(CollageEditActivity act, Bitmap sourceBitmap) {
		super();
		this.owner = act;
		this.sourceBitmap = sourceBitmap;
	}

	@Override
	protected void onPreExecute() {
		owner.textureHelper = new LoadingDialog(owner);
		owner.textureHelper.setMessage("Flip Photo...");
		owner.textureHelper.show();
	}

	protected Bitmap saveTempPng(final String... params) {
		
		File tmpDir = new File(Environment.getExternalStorageDirectory() +
				"/dcim/" + AppState.folderName + "/temp");
		// The current time in milliseconds goes into the name, so flips made at different moments
		// get different files.
		final String fname = "temp" + "_"
				+ Calendar.getInstance().getTimeInMillis();
		
		// The folder is created on first use; mkdirs builds any missing parent directories too.
		if (!tmpDir.exists())
			tmpDir.mkdirs();

        final File imageFile = new File(tmpDir, fname + "." + "." + "png");
        
		
		try {
			// tempImagePath is set before writing, so it holds the path even when compression
			// fails and pendingChange ends up false.
			owner.tempImagePath = imageFile.getAbsolutePath();

			final FileOutputStream out = new FileOutputStream(imageFile);
			sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

			out.flush();
			out.close();

			owner.pendingChange = true;

		} catch (Exception e) {
			e.printStackTrace();
			owner.pendingChange = false;
		}


		// savedBitmap is recycled and cleared after the write, whether or not the write succeeded.
		if(owner.savedBitmap != null){
			owner.savedBitmap.recycle();
			owner.savedBitmap = null;
		}

		return null;
	}
	
	/**
	 * Runs on the main thread and starts the reload whenever tempImagePath is non-null.
	 */
	protected void onTempSaved(final Bitmap result) {
		try {
			
			if(owner.tempImagePath != null){
				LoadSavedPhotoTask loadSavedPhotoTask = new LoadSavedPhotoTask(owner, owner.tempImagePath);
				loadSavedPhotoTask.execute(owner.tempImagePath);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private Bitmap sourceBitmap;
	final CollageEditActivity owner;
}
