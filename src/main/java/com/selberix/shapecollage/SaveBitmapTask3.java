/*
 * Saves the finished collage off the main thread, then shows it. The constructor records the
 * bitmap size and puts the bitmap in the activity's collageBitmap, and onPreExecute shows a
 * progress dialog. The background step calls saveCollageToFile. The completion step dismisses the
 * dialog, starts a media scan, opens Cada1 with the saved path and shows the interstitial ad. A
 * null savedImagePath ends the flow right after the dialog is dismissed.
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

public class SaveBitmapTask3 extends AsyncTask<Void, Void, Void> {
    final ShapeCollageActivity2 owner;
    private Context context;
    private LoadingDialog progressDialog;
    private int bitmapWidth;
    private int bitmapHeight;

    public SaveBitmapTask3(ShapeCollageActivity2 activity, Context context, Bitmap bt) {
        owner = activity;
        this.context = context;
        bitmapWidth = bt.getWidth();
        bitmapHeight = bt.getHeight();
        activity.collageBitmap = bt;
    }

    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... paramVarArgs) {
        // A zero width or height skips saving and leaves savedImagePath unchanged.
        if ((bitmapWidth != 0) && (bitmapHeight != 0)
                ) {
            owner.savedImagePath = owner
                    .saveCollageToFile();
        }
        return null;
    }

    protected void onSaveComplete(Void paramVoid) {
        if (progressDialog != null)
            progressDialog.dismiss();
        if (owner.savedImagePath == null)
            return;
        Toast.makeText(context, "Save photo in your Creations",
                Toast.LENGTH_SHORT).show();
        AppState.launchMode = 2;
        Intent intent = new Intent(context, Cada1.class);
        new MediaScanClient2(owner, owner.getApplicationContext(), new File(
                owner.savedImagePath), "0");
        // The saved file path is parsed as the intent's data URI as it stands; no scheme is added.
        intent.setData(Uri.parse(owner.savedImagePath));
        context.startActivity(intent);
        owner.showInterstitialAd();
        super.onPostExecute(paramVoid);
    }

    protected Void doInBackground(Void[] paramVarArgs) {
        return saveImage(paramVarArgs);
    }

    protected void onPostExecute(Void result) {
        onSaveComplete(result);
    }
}
