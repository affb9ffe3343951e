/*
 * On a worker thread, places the image named by frameName onto the clip path of the activity's
 * selectedSticker, behind a LoadingDialog with a message about loading a picture into a frame. It
 * then dismisses the dialog and redraws stickerView.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessFrameTask extends AsyncTask
{

    protected void onPreExecute()
    {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage("Loading picture in frame");
        loadingDialog.show();
    }

    protected Bitmap processFrame(String as[])
    {
        // selectedSticker must be set before execute(), or getClipPath() fails on the worker
        // thread.
        activity.placeStickerOnPath(frameName, activity.selectedSticker.getClipPath(), activity.selectedSticker);
        return null;
    }

    protected void finishProcess(Bitmap bitmap)
    {
        loadingDialog.dismiss();
        activity.stickerView.invalidate();
    }

    protected Object doInBackground(Object... as)
    {
        // The cast needs execute() to be given a String array; its contents are unused, since
        // frameName comes from the constructor.
        return processFrame((String[])as);
    }

    protected void onPostExecute(Object obj)
    {
        finishProcess((Bitmap)obj);
    }

    final Xartuedf1 activity;
    LoadingDialog loadingDialog;
    private final String frameName;

    ProcessFrameTask(Xartuedf1 xartuedf1, String s)
    {
        super();
        activity = xartuedf1;
        frameName = s;
    }
}
