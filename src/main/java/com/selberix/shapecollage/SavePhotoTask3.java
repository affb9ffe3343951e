/*
 * Saves a bitmap as a PNG in the app's DCIM folder on a background thread, behind a loading
 * dialog. The bitmap is first trimmed to its non-transparent content, then named from the app name
 * and the current time in AppState.fileName, written out, and announced to the media scanner. On
 * success the Cada1 activity opens with the saved file's URI and an interstitial ad is shown; on
 * failure only a toast appears.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.selberix.shapecollage.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SavePhotoTask3 extends AsyncTask<Void, Void, Void>
{
	private int width;
    private int height;
    private Bitmap bitmap;
    private Context context;
    private LoadingDialog progressDialog;
    /**
     * Set in the background step and read in showResult; it stays false when the width or height
     * is zero, so an empty bitmap reports failure.
     */
    private boolean saved;
    /**
     * The file written by saveBitmap, passed to Cada1 as its data URI.
     */
    private File savedFile;
    final Xartuedk1 editor;
    
    public SavePhotoTask3(final Xartuedk1 editor, final Context context, final Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        // Dimensions are read on the constructing thread, so a null bitmap throws here.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }
    
    @Override
    protected Void doInBackground(final Void... params) {
        return this.processInBackground(params);
    }
    
    @Override
    protected void onPostExecute(final Void result) {
        this.showResult(result);
    }
    
    @Override
    protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(this.context)).setMessage("Save Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }
    
    protected Void processInBackground(final Void... params) {
        if (this.width != 0 && this.height != 0) {
            this.bitmap = this.cropToContent(this.bitmap);
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // saveBitmap replaces its name argument with AppState.fileName plus .png, which is why
            // the name is set on the line just before.
            this.saved = this.saveBitmap("", 100, this.bitmap);
        }
        return null;
    }
    
    protected void showResult(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
           Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
           AppState.launchMode = 2;
            Intent intent = new Intent(this.context, Cada1.class);
            intent.setData(Uri.fromFile(this.savedFile));
            this.context.startActivity(intent);
            this.editor.showInterstitialAd();
        } else {
        	Toast.makeText(this.context, "Save Photo Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
    
    public boolean saveBitmap(String s, final int quality, final Bitmap bitmap) {
        final String dirPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.editor.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        boolean success = true;
        try {
            final File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            s = AppState.fileName + ".png";
            final File file2 = new File(dirPath, s);
            this.savedFile = file2;
            intent.setData(Uri.fromFile(file2));
            file2.createNewFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(file2, true);
            // The whole PNG is built in memory first and then written to the file in a single
            // call.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.close();
            // The scan broadcast lets gallery apps index the new file.
            this.editor.sendBroadcast(intent);
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
            success = false;
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
            success = false;
        }
        return success;
    }
    
    // Trims fully transparent borders around the drawn content
    private Bitmap cropToContent(final Bitmap bitmap) {
        // width and height start at the full size and shrink to the smallest content column and
        // row, so they end up as the crop's left and top.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        // Reads every pixel with getPixel, so the cost grows with width times height.
        for (int i = 0; i < bitmap.getWidth(); ++i) {
            for (int j = 0; j < bitmap.getHeight(); ++j) {
                // Only a pixel whose ARGB int is exactly 0 counts as empty.
                if (bitmap.getPixel(i, j) != 0) {
                    if (height > j) {
                        height = j;
                    }
                    if (bottom < j) {
                        bottom = j;
                    }
                    if (width > i) {
                        width = i;
                    }
                    if (right < i) {
                        right = i;
                    }
                }
            }
        }
        // Example: content in columns 10 to 50 and rows 5 to 25 gives a 40 by 20 crop starting at
        // (10, 5).
        final int cropWidth = right - width;
        final int cropHeight = bottom - height;
        Bitmap result;
        // A fully empty bitmap leaves right at 0 and width at the full size, which makes the crop
        // size negative, so the original bitmap is returned; content only one column or row wide
        // is also returned unchanged.
        if (cropWidth > 0 && cropHeight > 0) {
            result = Bitmap.createBitmap(bitmap, width, height, cropWidth, cropHeight);
        }
        else {
            result = bitmap;
        }
        return result;
    }
}
