/*
 * Saves the finished collage in the background, then on the UI thread announces it, has the media
 * scanner index the file, opens Cada1 on the saved path and shows an interstitial. The constructor
 * hands the bitmap to the activity, whose saveBitmapToFile returns the path kept in currentText;
 * doInBackground and onPostExecute just forward to saveImage and onSaveComplete.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selberix.shapecollage.LoadingDialog;

import java.io.File;

public class SavePhotoTask9 extends AsyncTask<Void, Void, Void>
{
    private int bitmapHeight;
    private int bitmapWidth;
    private LoadingDialog progressDialog;
    private Context context;

    final CollageEditorActivity activity;

    public SavePhotoTask9(CollageEditorActivity editorActivity, Context context, Bitmap collageBitmap)
    {
        activity = editorActivity;
        this.context = context;
        // Dimensions are read once here so the background step can skip a zero-sized bitmap.
        this.bitmapWidth = collageBitmap.getWidth();
        this.bitmapHeight = collageBitmap.getHeight();
        this.activity.collageBitmap = collageBitmap;
    }

    protected void onPreExecute()
    {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Save Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... paramVarArgs)
    {
        // With zero width or height nothing is written and currentText keeps its previous value,
        // which onSaveComplete then uses.
        if ((this.bitmapWidth != 0) && (this.bitmapHeight != 0))
        {
            try
            {
                // An InterruptedException is only logged, leaving currentText as it was.
                this.activity.currentText = this.activity.saveBitmapToFile();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    protected void onSaveComplete(Void paramVoid)
    {
        // Null-checked because the dialog exists only once onPreExecute has run.
        if (this.progressDialog != null) this.progressDialog.dismiss();
        Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
        // launchMode is a shared static, set to 2 before Cada1 starts.
        AppState.launchMode = 2;
        Intent intent = new Intent(this.context, Cada1.class);
        // Let the media scanner index the saved file
        new MediaScanner2(activity, activity.getApplicationContext(), new File(this.activity.currentText), "0");
        // The saved path string becomes the intent data as a Uri.
        intent.setData(Uri.parse(this.activity.currentText));
        this.context.startActivity(intent);
        this.activity.showInterstitial();
        super.onPostExecute(paramVoid);
    }

    @Override
    protected Void doInBackground(Void... paramVarArgs) {
        return saveImage(paramVarArgs);
    }

    @Override
    protected void onPostExecute(Void v) {
        onSaveComplete(v);
    }
}
