/*
 * Shows a LoadingDialog, adds a path sticker on a worker thread for the first string passed to
 * execute(), then dismisses the dialog and redraws stickerView.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/* 
 Loading the selected frame into the CollageView
*/

class LoadFrameTask extends AsyncTask
{
    final Xartuedf1 activity;

    protected void onPreExecute()
    {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage("Loading picture in frame");
        loadingDialog.show();
    }

    protected Bitmap loadPicture(String as[])
    {
        // execute() needs at least one String argument, or as[0] throws. The result is always
        // null, so showResult's bitmap is unused.
        activity.addPathSticker(as[0]);
        return null;
    }

    protected void showResult(Bitmap bitmap)
    {
        loadingDialog.dismiss();
        activity.stickerView.invalidate();
    }

    protected Object doInBackground(Object... as)
    {
        return loadPicture((String[])as);
    }

    protected void onPostExecute(Object obj)
    {
        showResult((Bitmap)obj);
    }

    LoadingDialog loadingDialog;

    LoadFrameTask(Xartuedf1 xartuedf1)
    {
        super();
        activity = xartuedf1;
    }
}
