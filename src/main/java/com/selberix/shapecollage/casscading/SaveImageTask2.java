/*
 * Saves the owner's picture off the UI thread while a loading dialog is shown, then opens the
 * result. The constructor records the bitmap size and hands the bitmap to the owner's snapshot
 * field. doInBackground calls the owner's saveImage and keeps the returned path in lastPath. Back
 * on the UI thread the dialog is dismissed. Unless saving failed, the file is then queued for a
 * media scan, Cada1 is started with the path as its data, and an interstitial ad is shown.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selberix.shapecollage.AppState;
import com.selberix.shapecollage.Cada1;
import com.selberix.shapecollage.LoadingDialog;

import java.io.File;

public class SaveImageTask2 extends AsyncTask<Void, Void, Void> {

	final Loprtaoiou1 owner;

	private Context context;

	private int width, height;

	private LoadingDialog progressDialog;

	private boolean saveFailed;

	public SaveImageTask2(Loprtaoiou1 owner,
			final Context context, final Bitmap bitmap) {
		super();
		this.owner = owner;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		owner.snapshot = bitmap;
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

		// A zero width or height skips the save entirely and leaves saveFailed false.
		if (width != 0 && height != 0) {
			try {
				owner.lastPath = owner.saveImage();
				saveFailed = owner.lastPath == null;
			} catch (Exception e) {
				saveFailed = true;
				e.printStackTrace();
			}
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);

	}

	protected void onSaveFinished(Void result) {

		if (progressDialog != null)
			progressDialog.dismiss();
			
		if (saveFailed)
			return;

		Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
		AppState.launchMode = 2;

		Intent intent = new Intent(context, Cada1.class);
		new MediaScanClient(owner, owner
				.getApplicationContext(), new File(owner.lastPath),
				"0");

		intent.setData(Uri.parse(owner.lastPath));
		context.startActivity(intent);
		owner.showInterstitialAd();
		super.onPostExecute(result);
	}
}
