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

public class SaveImageTask extends AsyncTask {
    final Xartuedf1 host;
    private int width;
    private int height;
    private Context context;
    private LoadingDialog progress;
    private boolean saved;
    private Bitmap bitmap;
    private File savedFile;

    /**
     * Width and height are captured here; if either is zero, saveInBackground does nothing, saved
     * stays false and the failure toast shows.
     */
    public SaveImageTask(Xartuedf1 host, Context context, Bitmap src) {
        this.host = host;
        this.context = context;
        this.width = src.getWidth();
        this.height = src.getHeight();
        this.bitmap = src;
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.context);
        this.progress.setMessage("Save Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void ... voids) {
        if(this.width != 0 && this.height != 0) {
            this.bitmap = this.trimTransparentBorder(this.bitmap);
            // The name is the app name, "_" and the current time in milliseconds, so saves get
            // distinct names unless two fall in the same millisecond; writePng reads this static
            // field.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = this.writePng("", 100, this.bitmap);
        }

        return null;
    }

    protected void onSaveFinished(Void result) {
        if(this.progress != null) {
            this.progress.dismiss();
        }

        if(this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.launchMode = 2;
            Intent intent = new Intent(this.context, Cada1.class);
            // Cada1 shows the file given as the intent's data.
            intent.setData(Uri.fromFile(this.savedFile));
            this.context.startActivity(intent);
            host.showInterstitial();
        } else {
            Toast.makeText(this.context, "Save Photo Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    /**
     * The PNG is compressed into memory and then written in one call, and the scan broadcast
     * afterwards asks the media scanner to index the new file. Only FileNotFoundException and
     * IOException are caught, and either one makes the result false.
     */
    public boolean writePng(String path, int quality, Bitmap bitmap) {
        boolean written = true;
        String dirPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + host.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File dir = new File(dirPath);
            if(!dir.exists()) {
                dir.mkdirs();
            }

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File file = new File(dirPath, AppState.fileName + ".png");
            scanIntent.setData(Uri.fromFile(file));
            this.savedFile = file;
            file.createNewFile();
            // The file is opened in append mode, but the timestamped name normally means it is new
            // and empty.
            FileOutputStream out = new FileOutputStream(file, true);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, buffer);
            out.write(buffer.toByteArray());
            out.close();
            host.sendBroadcast(scanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            written = false;
        } catch (IOException e) {
            e.printStackTrace();
            written = false;
        }

        return written;
    }

    /**
     * Tracks the smallest and largest x and y of pixels whose ARGB value is not 0. For example,
     * non-zero pixels at (2,3) and (6,8) give a crop at (2,3) of width 4 and height 5. With no
     * such pixel, or all of them in one row or column, the size is not positive and the source is
     * returned.
     */
    private Bitmap trimTransparentBorder(Bitmap source) {
        int left = source.getWidth();
        int top = source.getHeight();
        int right = 0;
        int bottom = 0;

        for(int x = 0; x < source.getWidth(); ++x) {
            for(int y = 0; y < source.getHeight(); ++y) {
                if(source.getPixel(x, y) != 0) {
                    if(top > y) {
                        top = y;
                    }

                    if(bottom < y) {
                        bottom = y;
                    }

                    if(left > x) {
                        left = x;
                    }

                    if(right < x) {
                        right = x;
                    }
                }
            }
        }

        int trimmedWidth = right - left;
        int trimmedHeight = bottom - top;
        if(trimmedWidth > 0 && trimmedHeight > 0) {
            source = Bitmap.createBitmap(source, left, top, trimmedWidth, trimmedHeight);
        }

        return source;
    }

    /**
     * This runs off the main thread; onPostExecute later receives its return value on the main
     * thread.
     */
    protected Object doInBackground(Object ... params) {
        return this.saveInBackground((Void[])params);
    }

    protected void onPostExecute(Object result) {
        this.onSaveFinished((Void)result);
    }
}
