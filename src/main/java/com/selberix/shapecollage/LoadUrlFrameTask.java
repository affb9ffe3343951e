/*
 * Downloads a frame image from the URL in the first execute argument behind a non-cancellable
 * ProgressDialog held in the activity's loadingDialog. When a bitmap arrives and frameIndex_ is
 * nonzero, it becomes frameBitmap and replaces the frame in stickerView, the shadowed texture is
 * rebuilt from textureRes, rebuildFrame runs and the view is redrawn.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

class LoadUrlFrameTask extends AsyncTask {
    final Xartuedeth1 activity;

    LoadUrlFrameTask(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @SuppressLint({"InlinedApi"})
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Kept on the activity, so showFrame dismisses this same instance.
        activity.loadingDialog = new ProgressDialog(this.activity, 2);
        this.activity.loadingDialog.setTitle("Please Wait");
        this.activity.loadingDialog.setMessage("Loading...");
        this.activity.loadingDialog.setIndeterminate(false);
        this.activity.loadingDialog.setCancelable(false);
        this.activity.loadingDialog.show();
    }

    protected Bitmap downloadFrame(String... sUrl) {
        Bitmap map = null;
        try {
            // A bad URL or network error is printed and gives null; a stream decodeStream cannot
            // decode also gives null.
            return BitmapFactory.decodeStream(new URL(sUrl[0]).openStream());
        } catch (Exception e) {
            e.printStackTrace();
            return map;
        }
    }

    protected void showFrame(Bitmap result) {
        this.activity.loadingDialog.dismiss();
        // With frame index 0, or nothing downloaded, the local frame stays.
        if (this.activity.frameIndex_ != 0 && result != null) {
            this.activity.frameBitmap = result;
            this.activity.stickerView.changeFrame(result, activity.frameIndex_);
            this.activity.stickerView.setTexture(this.activity.makeShadow(this.activity.buildTextureBitmap(this.activity.textureRes)));
            this.activity.rebuildFrame(this.activity.frameIndex_);
            this.activity.stickerView.invalidate();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return downloadFrame((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showFrame((Bitmap) result);
    }
}
