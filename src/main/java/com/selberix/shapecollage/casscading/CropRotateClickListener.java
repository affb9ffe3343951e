/*
 * On each click the shared AppState.sourceBitmap is replaced by a copy rotated a quarter turn, so
 * every later reader sees the turned picture.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.selberix.shapecollage.AppState;

/**
 * Crop dialog's rotate: turns the picture 90 degrees clockwise and shows it in the crop view.
 */
class CropRotateClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;

    CropRotateClickListener(Opdacaddextrsas activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0f);
        // Width and height swap, e.g. 400x300 becomes 300x400; four clicks restore the first
        // orientation.
        AppState.sourceBitmap = Bitmap.createBitmap(AppState.sourceBitmap, 0, 0,
                AppState.sourceBitmap.getWidth(), AppState.sourceBitmap.getHeight(), matrix, true);
        activity.cropImageView.setImageBitmap(AppState.sourceBitmap);
    }
}
