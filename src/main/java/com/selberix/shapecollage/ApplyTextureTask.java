/*
 * Adds a shape sticker from a texture path onto the editor's selected sticker in a background
 * task, with a loading dialog shown until the work ends and the view is redrawn.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyTextureTask extends AsyncTask {
    LoadingDialog progressDialog;
    final CollageActivity2 editor;
    private final String texturePath;

    ApplyTextureTask(CollageActivity2 collageActivity2, String str) {
        this.editor = collageActivity2;
        this.texturePath = str;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.show();
    }

    protected Bitmap applyFrame(String... strArr) {
        // Reuses the selected sticker's clip path so the new sticker keeps its shape;
        // selectedSticker must be non-null before execute. The string arguments are ignored and
        // null is always returned.
        this.editor.addShapeSticker(this.texturePath, this.editor.selectedSticker.getClipPath(), this.editor.selectedSticker);
        return null;
    }

    protected void onFrameApplied(Bitmap bitmap) {
        // Runs on the UI thread after the background step, so the dialog is closed before the
        // redraw.
        this.progressDialog.dismiss();
        this.editor.stickerView.invalidate();
    }

    @Override
    protected void onPostExecute(Object obj) {
        onFrameApplied((Bitmap) obj);
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return applyFrame((String[]) objArr);
    }
}
