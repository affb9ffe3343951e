/*
 * Last step of the flip chain: it adds the saved flipped image as a shape sticker in the
 * background, then closes the dialog FlipPhotoTask12 opened, shows a toast and redraws.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipCompleteTask extends AsyncTask {
    final CollageActivity2 editor;
    private final String filePath;

    FlipCompleteTask(CollageActivity2 collageActivity2, String str) {
        this.editor = collageActivity2;
        this.filePath = str;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipPicture(String... strArr) {
        // The path comes from the constructor, not from the execute arguments, and selectedSticker
        // must still be set when this runs.
        this.editor.addShapeSticker(this.filePath, this.editor.selectedSticker.getClipPath(), this.editor.selectedSticker);
        return null;
    }

    protected void onFlipComplete(Bitmap bitmap) {
        // Dismisses editor.helper, which FlipPhotoTask12 created, so this task must run only after
        // that one has set it.
        this.editor.helper.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.editor.stickerView.invalidate();
    }

    @Override
    protected void onPostExecute(Object obj) {
        onFlipComplete((Bitmap) obj);
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return flipPicture((String[]) objArr);
    }
}
