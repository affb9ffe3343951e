package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

/**
 * Downloads a bitmap from the first URL argument on a background thread. If it decodes and
 * frameIndex is non-zero, it is stored as frameBitmap and applied as the collage frame, the
 * texture is rebuilt from textureRes, and the photos are relaid for that frame. A non-cancelable
 * progress dialog, held in the editor's progressDialog field, covers the whole download.
 */
class LoadUrlPictureTask extends AsyncTask<String, Void, Bitmap> {
    final Xartuedp1 editor;
    
    LoadUrlPictureTask(final Xartuedp1 editor) {
        this.editor = editor;
    }
    
    @Override
    protected Bitmap doInBackground(final String... urls) {
        // Only urls[0] is used, so calling execute without an argument throws here.
        final String s = urls[0];
        Bitmap decodeStream = null;
        try {
            // decodeStream returns null for data it cannot decode, and exceptions are caught as
            // well, so the result is always either a bitmap or null.
            decodeStream = BitmapFactory.decodeStream(new URL(s).openStream());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return decodeStream;
    }
    
    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        // The dialog is dismissed even when frameIndex is 0 or the download failed and nothing is
        // applied.
        this.editor.progressDialog.dismiss();
        if (this.editor.frameIndex != 0 && bitmap != null) {
            this.editor.frameBitmap = bitmap;
            this.editor.collageView.changeFrame(bitmap, this.editor.frameIndex);
            this.editor.collageView.setTexture(this.editor.blurShadow(this.editor.createTextureBitmap(this.editor.textureRes)));
            // The photos are relaid for the same frameIndex after both the frame and the texture
            // have changed.
            this.editor.relayoutPhotos(this.editor.frameIndex);
            this.editor.collageView.invalidate();
        }
    }
    
    @Override
    @SuppressLint({ "InlinedApi" })
    protected void onPreExecute() {
        super.onPreExecute();
        (this.editor.progressDialog = new ProgressDialog(this.editor, 2)).setTitle("Please Wait");
        this.editor.progressDialog.setMessage("Loading...");
        this.editor.progressDialog.setIndeterminate(false);
        this.editor.progressDialog.setCancelable(false);
        this.editor.progressDialog.show();
    }
}
