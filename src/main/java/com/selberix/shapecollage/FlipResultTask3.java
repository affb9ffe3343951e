/*
 * Second step of the flip: loads the saved temp file into the selected photo sticker in the
 * background, then closes the loading dialog, shows a toast and redraws.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask3 extends AsyncTask<String, Void, Bitmap>
{
    private final String filePath;

    final CollageEditorActivity activity;

    FlipResultTask3(CollageEditorActivity editorActivity, String path)
    {
        activity = editorActivity;
        filePath = path;
    }

    @Override
    protected void onPreExecute() { }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        CollageEditorActivity.applyFrame(activity, filePath, activity.selectedPhotoSticker.getBitmap(), activity.selectedPhotoSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        // adListener holds the LoadingDialog created in FlipBitmapTask.onPreExecute, so this task
        // relies on that task having run first.
        activity.adListener.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.stickerView.invalidate();
    }
}
