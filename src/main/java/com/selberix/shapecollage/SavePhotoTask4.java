/*
 * Saves the editor's bitmap as a PNG in a folder named after the app under DCIM, then opens Cada1
 * on the saved file. The background step crops the bitmap to its non-transparent area, picks a
 * time-based name in AppState.fileName, writes the file and records success in saved.
 * onSaveFinished reads saved and that same name on the UI thread.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class SavePhotoTask4 extends AsyncTask {

  private LoadingDialog progress;
  private int width;
  private int height;
  private Context context;
  private boolean saved;
  private Bitmap bitmap;

  // Crops the bitmap to the bounds of its non-transparent pixels
  private Bitmap cropToContent(Bitmap topBitmap) {
    Bitmap bitmap = topBitmap;
    // Bounds start inverted: top and left at the full size, bottom and right at 0. A fully
    // transparent bitmap therefore keeps a negative width and is returned uncropped.
    int top = bitmap.getHeight();
    int bottom = 0;
    int left = bitmap.getWidth();
    int right = 0;
    // The outer loop runs over columns and the inner loop over rows, despite the variable names;
    // getPixel takes the column first.
    for (int y = 0; y < bitmap.getWidth(); y++) {
      for (int x = 0; x < bitmap.getHeight(); x++) {
        if (bitmap.getPixel(y, x) != Color.TRANSPARENT) {
          if (top > x) {
            top = x;
          }
          if (bottom < x) {
            bottom = x;
          }
          if (left > y) {
            left = y;
          }
          if (right < y) {
            right = y;
          }
        }
      }
    }
     int width = right - left;
     int height = bottom - top;
    // Example: non-transparent pixels only in columns 2 to 5 and rows 3 to 7 give left 2, top 3,
    // width 3 and height 4. A single such column or row gives 0 and skips cropping.
    if(width > 0 && height > 0 ) { 
        bitmap = Bitmap.createBitmap(bitmap, left, top, ((right - left)), (bottom - top) );
    }
    return bitmap;
  }

  @Override
  protected void onPostExecute(Object result) {
    onSaveFinished((Void) result);
  }

  
@Override
  protected void onPreExecute() {
  progress = new LoadingDialog(context);
  progress.setMessage("Save Photo...");
  progress.show();
  super.onPreExecute();
  }
  protected Void processAndSave(Void... args) {
	// width and height were taken in the constructor; if either is 0, nothing is written, saved
	// stays false and the failure toast shows.
	if( width != 0 &&  height != 0 ){
		bitmap = cropToContent(bitmap);
		// The name is the app name plus the current time in milliseconds; writePng and
		// onSaveFinished both read it from AppState.fileName.
		AppState.fileName= context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		saved = writePng("", 100, bitmap);
	}
    return null;
  }

  protected void onSaveFinished(Void arg0) {
	if(progress != null){
				progress.dismiss();
			}
	// On success launchMode is set to 2 before Cada1 starts, and the intent's data points at the
	// same DCIM file writePng wrote.
	if(saved){
		Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
    	Intent intent = new Intent(context, Cada1.class);
    	intent.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/DCIM/" + context.getString(R.string.app_name), AppState.fileName + ".png")));
    	AppState.launchMode=2;
    	context.startActivity(intent);
    	owner.showInterstitial();
	}else{
		Toast.makeText(context, "Save Photo Failed", Toast.LENGTH_SHORT).show();
	}
    super.onPostExecute(arg0);
  }

  public SavePhotoTask4(Cadbh1 editor, Context context,Bitmap bitmapToSave) {
	owner = editor;
    this.context = context;
    this.width = bitmapToSave.getWidth();
	this.height = bitmapToSave.getHeight();
    this.bitmap = bitmapToSave;
  }

  public boolean writePng(String filename, int quality, Bitmap bitmapToSave) {
    boolean fileCreated = false;
    // The filename and quality parameters are ignored; the name comes from AppState.fileName.
    String filepath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + owner.getApplicationContext().getResources().getString(R.string.app_name) + "/";
    try {
      File dir = new File(filepath);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	  // The scan intent gets the file's URI now but is broadcast only after the bytes are written.
	  File f = new File(filepath,AppState.fileName+".png");
	  mediaScanIntent.setData(Uri.fromFile(f));
      f.createNewFile();
	  FileOutputStream fo = new FileOutputStream(f, true);
      // The whole PNG is encoded into memory first, then written to the file in a single call.
      bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, stream);
      fo.write(stream.toByteArray());
      fo.close();
      owner.sendBroadcast(mediaScanIntent);
      fileCreated = true;
    } catch (FileNotFoundException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
        fileCreated = false;
    }
    return fileCreated;
  }

  final Cadbh1 owner;

@Override
protected Object doInBackground(Object... params) {
	
	return processAndSave();
}
}
