package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Places the photo at stickerPath into the selected sticker's clip path on a background thread. A
 * loading dialog is shown in onPreExecute and stays up until onPostExecute dismisses it and
 * redraws the collage.
 */
class LoadFramePictureTask extends AsyncTask<String, Void, Bitmap> {
    /**
     * Created in onPreExecute, which runs before onPostExecute, so the dismiss call never meets
     * null.
     */
    LoadingDialog progressDialog;
    private final String stickerPath;
    final Xartuedp1 editor;
    
    LoadFramePictureTask(final Xartuedp1 editor, final String stickerPath) {
        this.editor = editor;
        this.stickerPath = stickerPath;
    }
    
    @Override
    protected Bitmap doInBackground(final String... params) {
        this.editor.placePhotoOnPath(this.stickerPath, this.editor.selectedSticker.getClipPath(), this.editor.selectedSticker);
        return null;
    }
    
    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }
    
    @Override
    protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(this.editor)).setMessage("Loading picture in frame");
        this.progressDialog.show();
    }
}
