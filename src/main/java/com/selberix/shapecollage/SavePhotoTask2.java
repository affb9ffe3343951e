/*
 * Saves a finished collage bitmap as a PNG in the device's DCIM folder for this app, off the UI
 * thread. The constructor records the bitmap's size. doInBackground trims transparent borders,
 * builds a timestamped AppState.fileName and writes the file, and onPostExecute reports the
 * result. On success it sets AppState.launchMode to 2, opens Cada1 and shows an interstitial;
 * otherwise it only shows a failure toast.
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

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {

    final Xartuedetp owner;

    private Bitmap bitmap;

    private Context context;

    private int height;

    private LoadingDialog progress;

    /**
     * Set only by the background save; it stays false when the bitmap has zero width or height,
     * which leads to the failure toast.
     */
    private boolean saved;

    private int width;

    public SavePhotoTask2(Xartuedetp activity, Context context, Bitmap source) {
        this.owner = activity;
        this.context = context;
        this.width = source.getWidth();
        this.height = source.getHeight();
        this.bitmap = source;
    }

    protected Void doInBackground(Void[] params) {
        return this.processAndSave(params);
    }

    protected void onPostExecute(Void result) {
        this.finishSave(result);
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.context);
        this.progress.setMessage("Save Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void processAndSave(Void[] params) {
        if (width != 0 && height != 0) {

            // crop bitmap to remove unused area
            bitmap = cropToContent(bitmap);

            // save image to external storage
            AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // saveImageFile builds its file name from AppState.fileName, so the assignment just
            // above must come first.
            saved = saveImageFile("", 100, bitmap);
        }

        return null;
    }

    protected void finishSave(Void result) {
        if (this.progress != null) {
            this.progress.dismiss();
        }

        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.launchMode = 2;
            Intent intent = new Intent(this.context, Cada1.class);
            this.context.startActivity(intent);
            this.owner.showInterstitial();
        } else {
            Toast.makeText(this.context, "Save Photo Failed", Toast.LENGTH_SHORT).show();
        }


        super.onPostExecute(result);
    }

    public boolean saveImageFile(String name, int quality, Bitmap image) {
        // Files land in DCIM under a folder named after the app_name string, which is created on
        // first use.
        String folderPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.owner.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        boolean result = true;

        try {
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File file = new File(folderPath, AppState.fileName + ".png");
            scanIntent.setData(Uri.fromFile(file));
            file.createNewFile();
            FileOutputStream output = new FileOutputStream(file, true);
            // The PNG is compressed fully into memory and then written in one call, and only after
            // that is the media scanner told about the file.
            image.compress(Bitmap.CompressFormat.PNG, 100, buffer);
            output.write(buffer.toByteArray());
            output.close();
            this.owner.sendBroadcast(scanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Only file and I/O failures turn the result false; other exceptions are not caught
            // here.
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Calls getPixel for every pixel and keeps the box around those whose ARGB value is not zero,
     * taking the smallest and largest x and y seen.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        int left = bitmap.getWidth();
        int right = 0;
        int top = bitmap.getHeight();
        int bottom = 0;

        // find bounds of non-transparent pixels
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    top = top > y ? y : top;
                    bottom = bottom < y ? y : bottom;
                    left  = left  > x ? x : left;
                    right = right < x ? x : right;
                }
            }
        }

        // crop bitmap to the found bounds
        int width = right - left;
        int height = bottom - top;
        // Example: content at x 3 to 7 and y 2 to 5 gives createBitmap(bitmap, 3, 2, 4, 3). With
        // no non-zero pixel, left stays at the width and right at 0, so the width is negative and
        // the original is returned.
        return width > 0 && height > 0 ? Bitmap.createBitmap(bitmap, left, top, width, height) : bitmap;
    }
}
