package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Places the photo at the given path into the selected sticker's clip path on a background thread,
 * then closes the editor's colorPicker dialog, shows a success toast and redraws the collage.
 */
class FlipSaveTask2 extends AsyncTask<String, Void, Bitmap> {
    final Xartuedp1 editor;
    private final String path;
    
    FlipSaveTask2(final Xartuedp1 editor, final String path) {
        this.editor = editor;
        this.path = path;
    }
    
    @Override
    protected Bitmap doInBackground(final String... params) {
        // Runs off the UI thread, so selectedSticker must be set before execute is called and must
        // not change while the task runs.
        this.editor.placePhotoOnPath(this.path, this.editor.selectedSticker.getClipPath(), this.editor.selectedSticker);
        return null;
    }
    
    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.editor.colorPicker.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.editor.collageView.invalidate();
    }
    
    @Override
    protected void onPreExecute() {
    }
}
