package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Places the photo at stickerPath into the selected sticker's clip path on a background thread,
 * behind a loading dialog with no message set, then dismisses the dialog and redraws the collage.
 */
class ProcessPictureTask extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progressDialog;
    private final String stickerPath;
    final Xartuedp1 editor;
    
    ProcessPictureTask(final Xartuedp1 editor, final String stickerPath) {
        this.editor = editor;
        this.stickerPath = stickerPath;
    }
    
    @Override
    protected Bitmap doInBackground(final String... params) {
        // Runs off the UI thread, so selectedSticker must stay the same until the task finishes.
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
        (this.progressDialog = new LoadingDialog(this.editor)).show();
    }
}
