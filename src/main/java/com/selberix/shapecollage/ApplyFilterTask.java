/*
 * Runs addPhotoInPath for the selected sticker's clip path in the background while a LoadingDialog
 * is shown, then dismisses the dialog and redraws stickerView. The raw AsyncTask methods at the
 * bottom forward to the typed helpers.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyFilterTask extends AsyncTask {
    LoadingDialog progress;
    private final String path;
    final Xartuedeth1 activity;

    ApplyFilterTask(Xartuedeth1 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.show();
    }

    /**
     * The varargs are ignored; the path comes from the constructor, and null is always returned,
     * so onFilterApplied receives null.
     */
    protected Bitmap applyFilterInBackground(String... params) {
        this.activity.addPhotoInPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onFilterApplied(Bitmap result) {
        this.progress.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return applyFilterInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFilterApplied((Bitmap) result);
    }
}
