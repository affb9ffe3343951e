/*
 * Places a picture into the editor's frame in a background task, showing a loading dialog until
 * the work ends and the view is redrawn.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask8 extends AsyncTask {
    LoadingDialog progressDialog;
    final CollageActivity2 editor;

    LoadPictureTask8(CollageActivity2 collageActivity2) {
        this.editor = collageActivity2;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    protected Bitmap loadPicture(String... strArr) {
        // Only the first argument is read, so execute must receive at least one path, or this step
        // throws.
        this.editor.addPhotoInFrame(strArr[0]);
        return null;
    }

    protected void onLoadComplete(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.editor.stickerView.invalidate();
    }

    @Override
    protected void onPostExecute(Object obj) {
        onLoadComplete((Bitmap) obj);
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadPicture((String[]) objArr);
    }
}
