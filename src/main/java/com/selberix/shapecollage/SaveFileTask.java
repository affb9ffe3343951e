/*
 * Shows a LoadingDialog with no message and calls activity.placeStickerOnPath for the
 * constructor's path on the selected sticker off the UI thread. Afterwards it dismisses the dialog
 * and redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class SaveFileTask extends AsyncTask
{

    final Xartuedx1 activity;
    private final String path;
    LoadingDialog progressDialog;

    protected Object doInBackground(Object aobj[])
    {
        return saveFile((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        onSaved((Bitmap)obj);
    }

    SaveFileTask(Xartuedx1 activity, String s)
    {
        this.activity = activity;
        path = s;
    }

    protected void onPreExecute()
    {
        progressDialog = new LoadingDialog(activity);
        progressDialog.show();
    }

    protected Bitmap saveFile(String as[])
    {
        // The arguments to execute are ignored. selectedSticker must be non-null when this runs.
        activity.placeStickerOnPath(path, activity.selectedSticker.getClipPath(), activity.selectedSticker);
        return null;
    }

    protected void onSaved(Bitmap bitmap)
    {
        progressDialog.dismiss();
        activity.stickerView.invalidate();
    }
}
