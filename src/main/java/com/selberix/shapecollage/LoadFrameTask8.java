/*
 * Shows a loading dialog, applies the file at filePath to the selected photo sticker through
 * applyFrame on a worker thread, then dismisses the dialog and redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask8 extends AsyncTask<String, Void, Bitmap>
{
    private final String filePath;

    final CollageEditorActivity activity;

    LoadingDialog progressDialog;

    LoadFrameTask8(CollageEditorActivity editorActivity, String path)
    {
        activity = editorActivity;
        filePath = path;
    }

    @Override
    protected void onPreExecute()
    {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Loading picture in frame");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        // The execute argument is ignored; selectedPhotoSticker must be non-null before the task
        // starts, or getBitmap throws in the background.
        CollageEditorActivity.applyFrame(activity, filePath, activity.selectedPhotoSticker.getBitmap(), activity.selectedPhotoSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        // The dialog is dismissed only here, on the UI thread after the frame is applied.
        progressDialog.dismiss();
        activity.stickerView.invalidate();
    }
}
