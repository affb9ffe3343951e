/*
 * Downloads an image from the URL passed to execute and applies it as the collage frame for the
 * owner's current frameStyle. A non-cancelable ProgressDialog stored in owner.progressDialog
 * blocks input during the download. Unlike LoadUrlIntoCanvasTask, it applies the bitmap for any
 * frameStyle, zero included, and does not keep it in owner.frameBitmap.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

class LoadUrlTask extends AsyncTask<String, Void, Bitmap> {

    final Xartuedetp owner;

    LoadUrlTask(Xartuedetp activity) {

        this.owner = activity;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return downloadBitmap(paths);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showDownloadedBitmap(bitmap);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        this.owner.progressDialog = new ProgressDialog(this.owner, 2);
        this.owner.progressDialog.setTitle("Please Wait");
        this.owner.progressDialog.setMessage("Loading...");
        this.owner.progressDialog.setIndeterminate(false);
        this.owner.progressDialog.setCancelable(false);
        this.owner.progressDialog.show();
    }

    protected Bitmap downloadBitmap(String... urls) {

        String url = urls[0];
        Bitmap bitmap = null;
        try {
            // Exceptions from the URL, the stream or decoding are logged and yield a null bitmap.
            bitmap = BitmapFactory.decodeStream((new URL(url)).openStream());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    protected void showDownloadedBitmap(Bitmap bitmap) {

        this.owner.progressDialog.dismiss();

        // A failed download changes nothing.
        if (bitmap == null)
            return;
        this.owner.collageView.changeFrame(bitmap, this.owner.frameStyle);
        // After the frame changes, the texture is rebuilt from owner.textureRes, then the frame is
        // laid out and the view redrawn.
        this.owner.collageView.setTexture(this.owner.addShadow(this.owner.applyTextureMask(this.owner.textureRes)));
        this.owner.layoutFrame(this.owner.frameStyle);
        this.owner.collageView.invalidate();
    }
}
