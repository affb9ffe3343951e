/*
 * Saves a bitmap as a PNG in an app-named folder under external DCIM. In the background it crops
 * transparent borders, names the file in AppState.fileName from the app name and current time,
 * writes it and asks the media scanner to index it. On the main thread it dismisses the dialog,
 * then either opens Cada1 on the saved file and shows an ad, or shows a failure toast.
 * AppState.fileName links the two steps, so showResult rebuilds the path saveToGallery wrote.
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

public class SavePhotoTask extends AsyncTask {
    private Bitmap bitmap;
    private int height;
    private LoadingDialog progress;
    private boolean saved;
    final Xartuedeth1 activity;
    private Context context;
    private int width;

    public SavePhotoTask(Xartuedeth1 activity, Context cxt, Bitmap b) {
        this.activity = activity;
        this.context = cxt;
        this.width = b.getWidth();
        this.height = b.getHeight();
        this.bitmap = b;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.context);
        this.progress.setMessage("Save Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void processImage(Void... params) {
        // A bitmap with zero width or height is skipped, leaving saved false so the failure toast
        // shows.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // e.g. app name Collage at 1000 ms gives Collage_1000, saved as Collage_1000.png.
            AppState.fileName = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = saveToGallery("", 100, this.bitmap);
        }
        return null;
    }

    protected void showResult(Void result) {
        if (this.progress != null) {
            this.progress.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.launchMode = 2;
            Intent intent = new Intent(this.context, Cada1.class);
            // Must match saveToGallery's path: the same DCIM folder named after the app, plus
            // AppState.fileName.
            intent.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/DCIM/" + this.context.getString(R.string.app_name), AppState.fileName + ".png")));
            this.context.startActivity(intent);
            this.activity.showAd();
        } else {
            Toast.makeText(this.context, "Save Photo Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Returns true only once the bytes are written and the scan broadcast sent; if the folder
     * cannot be created, opening the file throws and false is returned.
     */
    public boolean saveToGallery(String text, int position, Bitmap bitmap1) {
        boolean fileCreated = false;
        String file_path = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File dir = new File(file_path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            ByteArrayOutputStream outstr = new ByteArrayOutputStream();
            Intent scanFileIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File file = new File(file_path, new StringBuilder(String.valueOf(AppState.fileName)).append(".png").toString());
            scanFileIntent.setData(Uri.fromFile(file));
            file.createNewFile();
            FileOutputStream fOutputStream = new FileOutputStream(file, true);
            // The PNG is compressed fully into memory, then written to the file in one call.
            bitmap1.compress(Bitmap.CompressFormat.PNG, 100, outstr);
            fOutputStream.write(outstr.toByteArray());
            fOutputStream.close();
            // The scan intent is broadcast only after the file is closed, so the scanner reads
            // complete data.
            this.activity.sendBroadcast(scanFileIntent);
            fileCreated = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return fileCreated;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap bitmap) {
        // Min bounds start at the size and max bounds at 0, so with no nonzero pixel both spans go
        // negative and the bitmap is returned uncropped.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                // Any nonzero ARGB value counts, so a fully transparent pixel with nonzero RGB
                // still widens the box.
                if (bitmap.getPixel(i, j) != 0) {
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxY < j) {
                        maxY = j;
                    }
                    if (minX > i) {
                        minX = i;
                    }
                    if (maxX < i) {
                        maxX = i;
                    }
                }
            }
        }
        // e.g. nonzero pixels from x 10 to 50 give xwidth 40, so the crop starts at x 10 and is 40
        // pixels wide.
        int xwidth = maxX - minX;
        int xheight = maxY - minY;
        // A box one pixel wide or tall gives zero here and also keeps the original bitmap.
        if (xwidth > 0 && xheight > 0) {
            return Bitmap.createBitmap(bitmap, minX, minY, xwidth, xheight);
        }
        return bitmap;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return processImage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((Void) result);
    }
}
