/*
 * Saves a bitmap as a PNG in a DCIM folder named after the app, first cropping it to its
 * non-transparent area, and then reports the result. doInBackground crops and writes, setting a
 * timestamped AppState.fileName and the saved flag. onPostExecute reads that flag: on success it
 * opens Cada1 with AppState.launchMode set to 2 and shows an ad, and on failure it shows a toast.
 * saveBitmap builds the file name from AppState.fileName, so that field must be set before it
 * runs, as doInBackground does.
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

public class SavePhotoTask12 extends AsyncTask<Void, Void, Void> {
	    final Xartueda1 activity;
	    private boolean saved;
	    private Bitmap bitmap;
	    private LoadingDialog progressDialog;
	    private Context context;
	    private int width;
	    private int height;
	    public SavePhotoTask12(Xartueda1 activity, Context context, Bitmap bitmap) {
	    	this.activity = activity;
	        this.context = context;
	        // Width and height are taken at construction; a zero-size bitmap skips both the crop
	        // and the save, and saved stays false, so the failure toast appears.
	        width = bitmap.getWidth();
	        height = bitmap.getHeight();
	        this.bitmap = bitmap;
	    }

	    @Override
	    protected void onPreExecute() {
	        progressDialog = new LoadingDialog(context);
	        progressDialog.setMessage("Save Photo...");
	        progressDialog.show();
	        super.onPreExecute();
	    }

	    @Override
	    protected Void doInBackground(Void... params) {
	    	if (width != 0 && height != 0) {
	    		bitmap = trimTransparentBorder(bitmap);
	            // The file name is the app name, an underscore and the current time in
	            // milliseconds, e.g. name_1700000000000, and .png is appended in saveBitmap.
	            AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
	            saved = saveBitmap("", 100, bitmap);
	        }
	        return null;
	    }

	    @Override
	    protected void onPostExecute(Void result) {
	        if (progressDialog != null) {
	            progressDialog.dismiss();
	        }
	        if (saved) {
	            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
                AppState.launchMode=2;
                Intent intent = new Intent(context,Cada1.class);
                context.startActivity(intent);
                activity.showAd();
	        } else {
	            Toast.makeText(context, "Save Photo Failed", Toast.LENGTH_SHORT).show();
	        }
	        super.onPostExecute(result);
	    }

    public boolean saveBitmap(String imageName,
                              int quality, Bitmap bitmap) {
        boolean flag = true;
        String mSdCardPath = Environment.getExternalStorageDirectory().toString() +
                "/DCIM/"+activity.getApplicationContext().getResources().getString(R.string.app_name)+"/";

        try{
            File f2 = new File(mSdCardPath);
            if(!f2.exists()){
                f2.mkdirs();
            }
            // The whole PNG is encoded into memory at full quality and then written to the file in
            // one call.
            ByteArrayOutputStream bytearroutstream = new ByteArrayOutputStream( );
            // The media-scanner broadcast for the file's URI is sent only after the file is
            // closed, so the finished image gets indexed.
            Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File imgFileOrig = new File(mSdCardPath, AppState.fileName+".png");
            Uri localUri1 = Uri.fromFile(imgFileOrig);
            intent.setData(localUri1);
            imgFileOrig.createNewFile();
            FileOutputStream fileoutputstream = new FileOutputStream(imgFileOrig, true);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytearroutstream);
            fileoutputstream.write(bytearroutstream.toByteArray());
            fileoutputstream.close();
            activity.sendBroadcast(intent);
        }catch(FileNotFoundException e){
            e.printStackTrace();
            flag = false;
        }catch(IOException e){
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

	    // Crops the bitmap to the bounding box of its non-transparent pixels.
	    private Bitmap trimTransparentBorder(Bitmap source) {
	        // The bounds start inverted (left at the width, right at 0), so the first matching
	        // pixel sets all four; a pixel counts as content when its colour int is nonzero.
	        int left = source.getWidth();
	        int top = source.getHeight();
	        int right = 0, bottom = 0;
	        for (int x = 0; x < source.getWidth(); x++) {
	            for (int y = 0; y < source.getHeight(); y++) {
	                if (source.getPixel(x, y) != 0) {
	                    if (top > y)
	                        top = y;
	                    if (bottom < y)
	                        bottom = y;
	                    if (left > x)
	                        left = x;
	                    if (right < x)
	                        right = x;
	                }
	            }
	        }
	        // Example: content only in columns 10 to 50 and rows 5 to 20 gives w 40 and h 15, and
	        // a crop from (10,5). If no pixel is nonzero, left stays at the width and right at 0,
	        // so w is not positive and the source is returned as is; the same happens when the
	        // content spans a single row or column.
	        int w = right - left;
	        int h = bottom - top;
	        if (w > 0 && h > 0) {
	            return Bitmap.createBitmap(source, left, top, w, h);
	        }
	        return source;
	    }
	}
