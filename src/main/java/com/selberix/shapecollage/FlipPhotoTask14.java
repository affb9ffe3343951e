/*
 * Writes an already flipped bitmap to a timestamped PNG in a temp folder, records its path in the
 * activity's tempPath, and then hands that path to FlipSaveTask4. A LoadingDialog stored as
 * cachedHelper is shown here and dismissed by FlipSaveTask4, so the two tasks must run in that
 * order. isDirty records whether the write succeeded.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask14 extends AsyncTask<String, Void, Bitmap>{
		final Xartueda1 activity;
		private final Bitmap bitmap;
		FlipPhotoTask14(Xartueda1 activity, Bitmap bitmap){
			this.activity = activity;
			this.bitmap = bitmap;
		}
		protected void onPreExecute(){
			activity.cachedHelper = new LoadingDialog(activity);
		    activity.cachedHelper.setMessage("Flip Photo...");
		    activity.cachedHelper.show();
		}
		protected Bitmap doInBackground(String ... strings){
			File file = new File(Environment.getExternalStorageDirectory()+"/dcim"+"/"+ AppState.folderName+"/temp");
			// The current time in milliseconds makes each flip write to a separate file name.
			String fileName = "temp_"+Calendar.getInstance().getTimeInMillis();
			if(!file.exists()){
				file.mkdirs();
			}
			File newfile = new File(file,fileName+"."+".png");
			try{
				// tempPath is assigned before the stream opens, so once this runs it is non-null,
				// whichever branch follows.
				activity.tempPath = newfile.getAbsolutePath();
				FileOutputStream out = new FileOutputStream(newfile);
				bitmap.compress(Bitmap.CompressFormat.PNG,100, out);
		        out.flush();
		        out.close();
		        activity.isDirty = true;
			}catch(Exception e){
				e.printStackTrace();
				activity.isDirty = false;
			}
			// pendingBitmap, loaded by LoadPhotoListener, is recycled and cleared whether or not
			// the write succeeded.
			if(activity.pendingBitmap!=null){
				activity.pendingBitmap.recycle();
				activity.pendingBitmap = null;
			}
		    return null;
		}
		
		protected void onPostExecute(Bitmap b){
			try{
                if(activity.tempPath!=null){
                	new FlipSaveTask4(activity,activity.tempPath).execute(activity.tempPath);
                }
            }catch(Exception e){
                 e.printStackTrace();
            }
		}
	}
