/*
 * Downloads a bitmap from the URL in the first execute argument behind a non-cancellable
 * ProgressDialog held in the activity's loadingDialog, then swaps it into stickerView as the frame
 * for frameIndex_, reapplies the shadowed texture from textureRes, calls rebuildFrame and redraws.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

class LoadUrlPhotoTask extends AsyncTask {
    final Xartuedeth1 activity;

    LoadUrlPhotoTask(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @SuppressLint({"InlinedApi"})
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.loadingDialog = new ProgressDialog(this.activity, 2);
        this.activity.loadingDialog.setTitle("Please Wait");
        this.activity.loadingDialog.setMessage("Loading...");
        this.activity.loadingDialog.setIndeterminate(false);
        this.activity.loadingDialog.setCancelable(false);
        this.activity.loadingDialog.show();
    }

    protected Bitmap downloadBitmap(String... sUrl) {
        Bitmap map = null;
        try {
            // Exceptions are printed and become null, as does a stream that cannot be decoded as
            // an image.
            return BitmapFactory.decodeStream(new URL(sUrl[0]).openStream());
        } catch (Exception e) {
            e.printStackTrace();
            return map;
        }
    }

    protected void showDownloaded(Bitmap result) {
        this.activity.loadingDialog.dismiss();
        // A failed download changes nothing.
        if (result == null)
            return;
        // Unlike LoadUrlFrameTask, frame index 0 is not skipped here and frameBitmap is left
        // unchanged.
        this.activity.stickerView.changeFrame(result, activity.frameIndex_);
        this.activity.stickerView.setTexture(this.activity.makeShadow(this.activity.buildTextureBitmap(this.activity.textureRes)));
        this.activity.rebuildFrame(this.activity.frameIndex_);
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return downloadBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showDownloaded((Bitmap) result);
    }
}
