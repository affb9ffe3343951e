/*
 * Saves the collage in the background and then opens Cada1 on the saved file. The constructor
 * records the bitmap's size and gives the bitmap to the activity. The background step writes the
 * file and keeps its path in pendingText. On completion, the task dismisses the progress dialog,
 * shows a toast, sets AppState.launchMode to 2, passes the file to MediaScanner, starts Cada1 with
 * the path as data and shows an interstitial.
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

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
	final CollageEditorActivity2 activity;
	private Context context;
	private int width;
	private int height;
	private LoadingDialog progressHelper;

	public SaveCollageTask(CollageEditorActivity2 paramCollageEditorActivity2,
			Context paramContext, Bitmap paramBitmap) {
		this.activity = paramCollageEditorActivity2;
		this.context = paramContext;
		this.width = paramBitmap.getWidth();
		this.height = paramBitmap.getHeight();
		// The bitmap is handed to the activity here, before execute, so it is in place when the
		// background save runs.
		this.activity.currentBitmap = paramBitmap;
	}

	protected void onPreExecute() {
		this.progressHelper = new LoadingDialog(this.context);
		this.progressHelper.setMessage("Save Photo...");
		this.progressHelper.show();
		super.onPreExecute();
	}

	protected Void saveInBackground(Void[] paramArrayOfVoid) {
		// With a zero width or height nothing is saved and pendingText keeps its earlier value.
		if ((this.width == 0) || (this.height == 0))
			return null;
		this.activity.pendingText = this.activity.saveCollageToFile();
		return null;
	}

	protected void onSaveComplete(Void paramVoid) {
		if (this.progressHelper != null)
			this.progressHelper.dismiss();
		Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
		AppState.launchMode = 2;
		Intent intent = new Intent(this.context, Cada1.class);
		new MediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.activity.pendingText), "0");
		// The saved path is parsed as a Uri and becomes the data that Cada1 receives.
		intent.setData(Uri.parse(this.activity.pendingText));
		this.context.startActivity(intent);
		this.activity.showInterstitial();
		// The framework's onPostExecute is reached through this completion step rather than being
		// called directly.
		super.onPostExecute(paramVoid);
	}

	protected Void doInBackground(Void[] paramArrayOfVoid) {
		return saveInBackground(paramArrayOfVoid);
	}

	protected void onPostExecute(Void paramVoid) {
		onSaveComplete(paramVoid);
	}
}
