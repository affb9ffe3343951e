/*
 * Downloads an image from a URL in the background and, on the UI thread, installs it as the
 * collage frame. A non-cancelable ProgressDialog kept in owner.progressDialog covers the download
 * and is dismissed first in onPostExecute. Unlike LoadUrlTask, this task also keeps the bitmap in
 * owner.frameBitmap and acts only for a non-zero frameStyle.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

class LoadUrlIntoCanvasTask extends AsyncTask<String, Void, Bitmap> {

    final Xartuedetp owner;


    LoadUrlIntoCanvasTask(Xartuedetp activity) {

        this.owner = activity;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return this.downloadIntoCanvas(paths);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.showCanvasBitmap(bitmap);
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

    protected Bitmap downloadIntoCanvas(String... urls) {

        String url = urls[0];
        Bitmap bitmap = null;
        try {
            // Any failure to open or decode the stream is logged and leaves bitmap null, which
            // onPostExecute treats as nothing to apply.
            bitmap = BitmapFactory.decodeStream((new URL(url)).openStream());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    protected void showCanvasBitmap(Bitmap bitmap) {

        this.owner.progressDialog.dismiss();

        // With frame style 0 or a failed download the canvas is left as it was.
        if (this.owner.frameStyle != 0 && bitmap != null) {

            this.owner.frameBitmap = bitmap;
            this.owner.collageView.changeFrame(bitmap, this.owner.frameStyle);
            // The texture is rebuilt from the owner's last textureRes, masked and shadowed, before
            // the frame is laid out and drawn.
            this.owner.collageView.setTexture(this.owner.addShadow(this.owner.applyTextureMask(this.owner.textureRes)));
            this.owner.layoutFrame(this.owner.frameStyle);
            this.owner.collageView.invalidate();
        }
    }
}
