/*
 * Saves the collage bitmap in the background and, on success, moves on to the Cada1 screen. The
 * constructor stores the bitmap on the activity and keeps its size. doInBackground calls
 * saveCollage and stores the returned path in lastPath. When the save finishes, the dialog closes;
 * if lastPath is set, the task shows a toast, sets AppState.launchMode to 2, requests a media
 * scan, opens Cada1 with the path as data and shows an interstitial.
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

public class SavePhotoTask5 extends AsyncTask {
	final Cxrxtrsa1 activity;

	@Override
	protected Object doInBackground(Object...params) {
		return saveImage((Void[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onSaveFinished((Void)result);
	}

	private Context context;
	private int width, height;
	private LoadingDialog progress;

	public SavePhotoTask5(Cxrxtrsa1 collageActivity,
			Context activity, Bitmap bitmap) {
		this.activity = collageActivity;
		context = activity;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		collageActivity.collageBitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(context);
		progress.setMessage("Save Photo...");
		progress.show();
		super.onPreExecute();
	}

	protected Void saveImage(Void... arg0) {
		// A bitmap with zero width or height skips saving and leaves lastPath as it was.
		if ((width != 0) && (height != 0)) {
			try {
				activity.lastPath = activity.saveCollage();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	protected void onSaveFinished(Void result) {
		if (progress != null)
			progress.dismiss();
		if (activity.lastPath == null)
			return;
		Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT)
				.show();
		AppState.launchMode=2;
		Intent intent = new Intent(context,
				Cada1.class);
		new MediaScanConnector(activity, activity.getApplicationContext(),
				new File(activity.lastPath), "0");
		intent.setData(Uri.parse(activity.lastPath));
		context.startActivity(intent);
		activity.showInterstitial();
		super.onPostExecute(result);
	}
}
