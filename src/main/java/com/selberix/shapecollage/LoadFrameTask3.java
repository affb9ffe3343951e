/*
 * Shows a LoadingDialog, then calls activity.placeStickerOnPath off the UI thread for the
 * constructor's path on the selected sticker. Afterwards it dismisses the dialog and redraws the
 * sticker view. The dialog is held in a field of the task, so the same dialog that was shown is
 * the one dismissed.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask3 extends AsyncTask
{

    final Xartuedx1 activity;
    private final String path;
    LoadingDialog progressDialog;

    protected Object doInBackground(Object aobj[])
    {
        return loadFrame((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        onFrameLoaded((Bitmap)obj);
    }

    LoadFrameTask3(Xartuedx1 activity, String s)
    {
        this.activity = activity;
        path = s;
    }

    protected void onPreExecute()
    {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Loading picture in frame");
        progressDialog.show();
    }

    protected Bitmap loadFrame(String as[])
    {
        // The arguments to execute are ignored. selectedSticker must be non-null when this runs,
        // or getClipPath throws on the background thread.
        activity.placeStickerOnPath(path, activity.selectedSticker.getClipPath(), activity.selectedSticker);
        return null;
    }

    protected void onFrameLoaded(Bitmap bitmap)
    {
        // AsyncTask runs onPreExecute before this, so progressDialog is already set.
        progressDialog.dismiss();
        activity.stickerView.invalidate();
    }
}
