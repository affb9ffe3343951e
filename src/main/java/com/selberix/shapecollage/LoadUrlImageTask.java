/*
 * Downloads a bitmap from the URL given as the first execute argument. On success it makes the
 * bitmap the collage frame using the activity's current frameStyle, rebuilds the shadowed texture
 * from textureRes and lays out the stickers again. A non-cancelable progress dialog, kept in the
 * activity's loadingDialog field, blocks input while the download runs.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

class LoadUrlImageTask extends AsyncTask<String, Void, Bitmap> {
	LoadUrlImageTask(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}
	
	final  CollageEditorActivity activity;
	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.loadingDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);
		activity.loadingDialog.setTitle("Please Wait");
		activity.loadingDialog.setMessage("Loading...");
		activity.loadingDialog.setIndeterminate(false);
		activity.loadingDialog.setCancelable(false);
		activity.loadingDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... url) {
		String urlStr = url[0];
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(new URL(urlStr).openStream());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		onBitmapDownloaded(bitmap);
	}

	protected void onBitmapDownloaded(Bitmap bitmap) {
		activity.loadingDialog.dismiss();
		// The dialog is dismissed before this check, so a failed download still unblocks the
		// screen.
		if (bitmap == null)
			return;
		activity.collageView.changeFrame(bitmap, activity.frameStyle);
		activity.collageView.setTexture(activity.addShadow(activity.createDrawableTexture(activity.textureRes)));
		activity.relayoutStickers(activity.frameStyle);
		activity.collageView.invalidate();
	}
}
