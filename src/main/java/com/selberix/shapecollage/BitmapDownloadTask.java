/*
 * Downloads one image by URL off the UI thread, then installs it as the editor's frame and
 * rebuilds the tinted, shadowed texture and the template. A non-cancelable progress dialog held on
 * the editor covers the download.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap>{
	
	final Cadbh1 editor;

	BitmapDownloadTask(Cadbh1 editorRef)
	{
		editor = editorRef;
	}

	@Override
	protected Bitmap doInBackground(String... prams) {
		return downloadBitmap(prams);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showBitmap(result);
	}

	@SuppressLint("InlinedApi")
	@Override 
	protected void onPreExecute()
	{
		super.onPreExecute();

		editor.progressDialog = new ProgressDialog(editor, AlertDialog.THEME_HOLO_DARK);

		editor.progressDialog.setTitle("Please Wait");
		editor.progressDialog.setMessage("Loading...");
		editor.progressDialog.setIndeterminate(false);
		editor.progressDialog.setCancelable(false);
		editor.progressDialog.show();
	}

	protected Bitmap downloadBitmap(String... prams) {
		// Only the first argument is used; any further URLs are ignored.
		String url = prams[0];
		
		Bitmap bm = null;
		// A bad URL, a network error or undecodable data is caught here and yields null, which
		// showBitmap treats as no image.
		try {
			bm = BitmapFactory.decodeStream(new URL(url).openStream());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bm;
	}

	protected void showBitmap(Bitmap result) {			
		editor.progressDialog.dismiss();
		// A frame index of 0, or nothing downloaded, skips applying the image (the local frame
		// stays), though the dialog is still dismissed above.
		if(editor.frameIndex!=0 && result!=null)
		{
			editor.frameBitmap = result;
			editor.stickerView.changeFrame(result, editor.frameIndex);
			
			// The downloaded bitmap is kept in frameBitmap, and the local variable is then reused
			// for the texture tinted from textureRes.
			result = editor.tintWithDrawable(editor.textureRes);
			editor.stickerView.setTexture(editor.blurShadow(result));
			editor.applyTemplate(editor.frameIndex);
			editor.stickerView.invalidate();
		}

	}

}
