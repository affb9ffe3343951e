/*
 * Shows a LoadingDialog on the UI thread, then on a worker thread places the image named by
 * frameName onto the clip path of the activity's selectedSticker, and finally dismisses the dialog
 * and redraws stickerView.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/*
  Apply a frame to a collage view
 */

class ApplyFrameTask2 extends AsyncTask
{

    protected void onPreExecute()
    {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    protected Bitmap applyFrame(String as[])
    {
        activity.placeStickerOnPath(frameName, activity.selectedSticker.getClipPath(), activity.selectedSticker);
        return null;
    }

    protected void finishApply(Bitmap bitmap)
    {
        loadingDialog.dismiss();
        activity.stickerView.invalidate();
    }

    //AsyncTask call
    protected Object doInBackground(Object... as)
    {
        // The cast needs execute() to be given a String array; the array's contents are unused,
        // since frameName comes from the constructor.
        return applyFrame((String[])as);
    }

    //After completion of Background task
    protected void onPostExecute(Object obj)
    {
        finishApply((Bitmap)obj);
    }

    final Xartuedf1 activity;
    LoadingDialog loadingDialog;
    private final String frameName;

    ApplyFrameTask2(Xartuedf1 xartuedf1, String s)
    {
        super();
        activity = xartuedf1;
        frameName = s;
    }
}
