package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

/**
 * Downloads a bitmap from a URL and uses it as the collage frame at the editor's frameIndex. A
 * non-cancelable progress dialog, stored on the editor, is shown before the download and dismissed
 * after it. On success the frame is swapped, the texture is rebuilt from textureRes, and the
 * photos are laid out again for that frame.
 */
class LoadUrlBitmapTask extends AsyncTask<String, Void, Bitmap>
{
	final Xartuedp1 editor;
	
	LoadUrlBitmapTask(final Xartuedp1 editor) {
	        this.editor = editor;
	    }

	@Override
	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute() {
	        super.onPreExecute();
	        // The second argument is the dialog's theme id, and setCancelable(false) keeps the
	        // user from backing out during the download.
	        this.editor.progressDialog = new ProgressDialog(this.editor, 2);
	        this.editor.progressDialog.setTitle("Please Wait");
	        this.editor.progressDialog.setMessage("Loading...");
	        this.editor.progressDialog.setIndeterminate(false);
	        this.editor.progressDialog.setCancelable(false);
	        this.editor.progressDialog.show();
	    }
	
	@Override
	protected Bitmap doInBackground(String... url) {
        final String s = url[0];
        Bitmap decodeStream = null;
        try {
            // Any failure, such as a malformed URL or a network error, is caught here and leaves
            // the result null.
            decodeStream = BitmapFactory.decodeStream(new URL(s).openStream());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return decodeStream;
    }
	
	@Override
	protected void onPostExecute(final Bitmap bitmap) {
        this.showDownloaded(bitmap);
    }
    
    protected void showDownloaded(final Bitmap bitmap) {
        this.editor.progressDialog.dismiss();
        // A failed download changes nothing.
        if (bitmap == null)
            return;
        this.editor.collageView.changeFrame(bitmap, this.editor.frameIndex);
        // The texture is rebuilt from textureRes and shadowed after the frame change, and only
        // then are the photos relaid for the same index.
        this.editor.collageView.setTexture(this.editor.blurShadow(this.editor.createTextureBitmap(this.editor.textureRes)));
        this.editor.relayoutPhotos(this.editor.frameIndex);
        this.editor.collageView.invalidate();
    }
}
