/*
 * Shows a loading dialog, applies the file at filePath to the selected photo sticker's bitmap on a
 * worker thread, then closes the dialog and redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class FlipFrameTask extends AsyncTask<String, Void, Bitmap>
{
    private final String filePath;

    final CollageEditorActivity activity;

    LoadingDialog progressDialog;

    FlipFrameTask(CollageEditorActivity editorActivity, String path)
    {
        activity = editorActivity;
        filePath = path;
    }

    @Override
    protected void onPreExecute()
    {
        progressDialog = new LoadingDialog(activity);
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        // execute's arguments are ignored; selectedPhotoSticker must be set before the task
        // starts.
        CollageEditorActivity.applyFrame(activity, filePath, activity.selectedPhotoSticker.getBitmap(), activity.selectedPhotoSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        // Runs on the UI thread, where the dialog and view may be touched.
        progressDialog.dismiss();
        activity.stickerView.invalidate();
    }
}
