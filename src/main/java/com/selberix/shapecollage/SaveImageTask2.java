/*
 * Crops a bitmap to the box around its non-zero pixels and writes it as a PNG into DCIM/<app
 * name>/ on external storage. The file is named after the app plus a millisecond timestamp, and
 * the media scanner is told about it. cropAndSave runs in the background and sets saved and
 * savedFile. showSaveResult reads both on the UI thread to show a toast and, on success, to open
 * Cada1 with the file and call showInterstitial. AppState.fileName is set right before saveBitmap
 * runs, because saveBitmap builds the file name from that field.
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

public class SaveImageTask2 extends AsyncTask
{

    /**
     * saved stays false when width or height is 0, so showSaveResult then reports failure.
     */
    private boolean saved;
    private LoadingDialog progressDialog;
    final Xartuedx1 activity;
    private Context context;
    private int width;
    private int height;
    private Bitmap bitmap;
    /**
     * savedFile is assigned before the write, so it names the target even when the write fails.
     * showSaveResult only reads it when saved is true.
     */
    private File savedFile;

    protected Object doInBackground(Object aobj[])
    {
        return cropAndSave((Void[])aobj);
    }
    protected void onPostExecute(Object obj)
    {
        showSaveResult((Void)obj);
    }

    public SaveImageTask2(Xartuedx1 activity1, Context context, Bitmap bitmap)
    {
        activity = activity1;
        this.context = context;
        // Size is read here, so the bitmap must be non-null when the task is constructed.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute()
    {
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    protected Void cropAndSave(Void avoid[])
    {
        // A zero-size bitmap skips cropping and saving, leaving saved false.
        if(width != 0 && height != 0)
        {
            // Cropping reads every pixel, so a 1080×1920 bitmap takes about 2 million getPixel
            // calls on this thread.
            bitmap = cropToContent(bitmap);
            // Each save in a different millisecond gets its own name, so a clock reading of 1234
            // gives <app_name>_1234.
            com.selberix.shapecollage.AppState.fileName = (new StringBuilder(String.valueOf(context.getString(com.selberix.shapecollage.R.string.app_name)))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            saved = saveBitmap("", 100, bitmap);
        }
        return null;
    }

    protected void showSaveResult(Void void1)
    {
        // The null check guards against the dialog never having been created.
        if(progressDialog != null)
        {
            progressDialog.dismiss();
        }
        if(saved)
        {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            com.selberix.shapecollage.AppState.launchMode = 2;
            Intent intent = new Intent(context, com.selberix.shapecollage.Cada1.class);
            // Cada1 shows the file given as the intent's data.
            intent.setData(Uri.fromFile(savedFile));
            context.startActivity(intent);
            activity.showInterstitial();
        } else
        {
            Toast.makeText(context, "Save Photo Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(void1);
    }

    public boolean saveBitmap(String s, int i, Bitmap bitmap1)
    {
        boolean flag = true;
        // The directory string ends in a slash, and the file name is appended to it in the File
        // constructor.
        String s1 = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString()))).append("/DCIM/").append(activity.getApplicationContext().getResources().getString(com.selberix.shapecollage.R.string.app_name)).append("/").toString();
        try
        {
            File file1 = new File(s1);
            if(!file1.exists())
            {
                file1.mkdirs();
            }
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
            // The scan broadcast is sent only after the stream is closed, so the media store
            // indexes the finished file.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File file = new File(s1, (new StringBuilder(String.valueOf(com.selberix.shapecollage.AppState.fileName))).append(".png").toString());
            intent.setData(Uri.fromFile(file));
            savedFile = file;
            file.createNewFile();
            FileOutputStream fileoutputstream = new FileOutputStream(file, true);
            // The whole PNG is encoded in memory first and then written to the file in one call.
            bitmap1.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
            fileoutputstream.write(bytearrayoutputstream.toByteArray());
            fileoutputstream.close();
            activity.sendBroadcast(intent);
        }
        catch(FileNotFoundException filenotfoundexception)
        {
            filenotfoundexception.printStackTrace();
            flag = false;
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            flag = false;
        }
        return flag;
    }

    // Crops the bitmap to the bounds of its non-zero pixels
    private Bitmap cropToContent(Bitmap bitmap1)
    {
        // The minimums start at the bitmap's size and the maximums at 0, so the first non-zero
        // pixel sets all four bounds.
        int minX = bitmap1.getWidth();
        int minY = bitmap1.getHeight();
        int maxX = 0;
        int maxY = 0;
        for(int x = 0; x < bitmap1.getWidth(); x++)
        {
            for(int y = 0; y < bitmap1.getHeight(); y++)
            {
                // Only a pixel whose whole ARGB value is 0 counts as empty, so a transparent pixel
                // with any color bits counts as content.
                if(bitmap1.getPixel(x, y) != 0)
                {
                    if(minY > y)
                    {
                        minY = y;
                    }
                    maxY = maxY < y ? y : maxY;
                    if(minX > x)
                    {
                        minX = x;
                    }
                    if(maxX < x)
                    {
                        maxX = x;
                    }
                }
            }
        }
        // Worked example: content spanning x 10..19 and y 5..24 gives cropWidth 9 and cropHeight
        // 19, starting at (10, 5).
        int cropWidth = maxX - minX;
        int cropHeight = maxY - minY;
        // With no content pixels the minimums exceed the maximums, so the original bitmap is
        // returned. A single content row or column gives zero and also returns the original.
        return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap1, minX, minY, cropWidth, cropHeight) : bitmap1;
    }
}
