/*
 * Saves the collage to a file in the background behind a progress dialog. On success it shows a
 * toast, registers the file with the media scanner, opens Cada1 on that file and shows an
 * interstitial ad. On failure it only dismisses the dialog.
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

public class SavePhotoTask6 extends AsyncTask<Void, Void, Void> {
	final ShapeCollageActivity activity;
	private Context context;
	private LoadingDialog progressDialog;
	private int width;
	private int height;
	private boolean saved;

	public SavePhotoTask6(ShapeCollageActivity activity, Context context, Bitmap bmp) {
		this.activity = activity;
		this.context = context;
		width = bmp.getWidth();
		height = bmp.getHeight();
		// The bitmap is handed to the activity as collageBitmap; saveCollageToFile runs later and
		// works from the activity.
		this.activity.collageBitmap = bmp;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A zero width or height skips the save, so saved stays false.
		if (width != 0 && height != 0) {
			try {
				activity.lastText = activity.saveCollageToFile();
				// saveCollageToFile returns the saved path, and a null path counts as failure. Any
				// exception also leaves saved false.
				saved = activity.lastText != null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Failure ends here with no toast and no navigation.
		if (!saved) {
			super.onPostExecute(result);
			return;
		}
		Toast.makeText(context, "Save photo in your Creations",
				Toast.LENGTH_SHORT).show();
		// The result type must be set before Cada1 starts, so that screen can read
		// it.
		AppState.launchMode = 2;
		Intent intent = new Intent(context, Cada1.class);
		// The file is registered with the media scanner so it shows up in the gallery.
		new MediaScanner(this.activity,
				activity.getApplicationContext(),
				new File(this.activity.lastText), "0");
		// Cada1 receives the saved file path as the intent data.
		intent.setData(Uri.parse(activity.lastText));
		context.startActivity(intent);
		activity.showInterstitial();
		super.onPostExecute(result);
	}
}
