/*
 * Unlike the frame tasks, takes its image path from execute's first argument and hands it to
 * CollageEditorActivity.decodePicture in the background, bracketed by a loading dialog and a final
 * redraw.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask10 extends AsyncTask<String, Void, Bitmap>
{
    final CollageEditorActivity activity;

    LoadingDialog progressDialog;

    LoadPictureTask10(CollageEditorActivity editorActivity)
    {
        activity = editorActivity;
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
        // execute must get at least one argument; with none, params[0] throws
        // ArrayIndexOutOfBoundsException.
        CollageEditorActivity.decodePicture(activity, params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        progressDialog.dismiss();
        activity.stickerView.invalidate();
    }
}
