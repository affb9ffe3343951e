/*
 * Saves the collage to a file in the background behind a loading dialog. It then shows a toast,
 * launches Cada1 with the saved path as its data and asks the activity to show an interstitial.
 * The constructor stores the bitmap in the activity's currentBitmap. The worker step keeps the
 * file name from saveCollageToFile in lastSavedName, and the final step reads it from there.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selberix.shapecollage.LoadingDialog;

import java.io.File;

public class SaveImageTask3 extends AsyncTask<Void, Void, Void> {

	final CollageEditActivity owner;
	private Context context;
	private LoadingDialog progressDialog;
	private int bitmapWidth;
	private int bitmapHeight;

	@Override
	protected Void doInBackground(final Void... params) {
		return saveCanvasImage(params);
	}

	@Override
	protected void onPostExecute(final Void s) {
		showSaved(s);
	}

	public SaveImageTask3(final CollageEditActivity owner,
			final Context context, final Bitmap bitmap) {
		super();
		this.owner = owner;
		this.context = context;
		// Reading the size here makes a null bitmap fail in the constructor rather than on the
		// worker thread.
		this.bitmapWidth = bitmap.getWidth();
		this.bitmapHeight = bitmap.getHeight();
		owner.currentBitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		super.onPreExecute();
	}

	protected Void saveCanvasImage(final Void... params) {
		// A bitmap with zero width or height skips saving, so lastSavedName keeps its earlier
		// value.
		if (bitmapWidth != 0 && bitmapHeight != 0) {
			owner.lastSavedName = owner.saveCollageToFile();
		}
		return null;
	}

	protected void showSaved(final Void s) {
		if (progressDialog != null) {

			progressDialog.dismiss();
		}
		Toast.makeText(context, "Save photo in your Creations",
				Toast.LENGTH_SHORT).show();

		// launchMode 2 is set on the shared AppState before Cada1 starts.
		AppState.launchMode = 2;
		Intent intent = new Intent(context, Cada1.class);

		// MediaScanner3 gets the saved file; its constructor is the only call made on it here.
		MediaScanner3 scanner = new MediaScanner3(owner,
				owner.getApplicationContext(), new File(owner.lastSavedName),
				"0");

		intent.setData(Uri.parse(owner.lastSavedName));
		context.startActivity(intent);
		owner.showInterstitial();
		super.onPostExecute(s);
	}
}
