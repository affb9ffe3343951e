/*
 * Adds a shape sticker from a frame image path onto the selected sticker's clip shape in a
 * background task, with a loading dialog that closes, followed by a redraw, once the work is done.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask7 extends AsyncTask {
    LoadingDialog progressDialog;
    final CollageActivity2 editor;
    private final String framePath;

    LoadFrameTask7(CollageActivity2 collageActivity2, String str) {
        this.editor = collageActivity2;
        this.framePath = str;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    protected Bitmap loadFrame(String... strArr) {
        // Needs editor.selectedSticker to be set before execute; the string arguments are ignored
        // and null is always returned.
        this.editor.addShapeSticker(this.framePath, this.editor.selectedSticker.getClipPath(), this.editor.selectedSticker);
        return null;
    }

    protected void onFrameLoaded(Bitmap bitmap) {
        // Runs on the UI thread after the background work, so the dialog is dismissed and the view
        // redrawn only once the sticker exists.
        this.progressDialog.dismiss();
        this.editor.stickerView.invalidate();
    }

    @Override
    protected void onPostExecute(Object obj) {
        onFrameLoaded((Bitmap) obj);
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadFrame((String[]) objArr);
    }
}
