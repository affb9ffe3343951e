/*
 * Downloads a bitmap from the URL passed as the first execute argument, behind a non-cancelable
 * progress dialog stored in the activity's loadingDialog field. If the download succeeds and a
 * frame style is set, the bitmap is kept in the activity's frameBitmap and applied as the collage
 * frame. The shadowed texture is then rebuilt from textureRes, and the stickers are laid out again
 * for that style.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

class LoadUrlResultTask extends AsyncTask<String, Void, Bitmap> {
	LoadUrlResultTask(CollageEditorActivity xartuedetc1) {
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
			// Errors from building the URL or opening the stream are caught and yield null, and
			// decodeStream returns null for data it cannot decode.
			bitmap = BitmapFactory.decodeStream(new URL(urlStr).openStream());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		onResultDownloaded(bitmap);
	}

	protected void onResultDownloaded(Bitmap bitmap) {
		// The dialog is dismissed before any check, so it closes on every outcome.
		activity.loadingDialog.dismiss();
		// With style 0 or a failed download the download is dropped and the view is not redrawn.
		if(activity.frameStyle!=0 && bitmap!=null)
		{
			activity.frameBitmap=bitmap;
			activity.collageView.changeFrame(bitmap, activity.frameStyle);
			activity.collageView.setTexture(activity.addShadow(activity.createDrawableTexture(activity.textureRes)));
			activity.relayoutStickers(activity.frameStyle);
			activity.collageView.invalidate();
		}
		
	}
	
}
