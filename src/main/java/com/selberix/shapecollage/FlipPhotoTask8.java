/*
 * Saves an already flipped bitmap as a temporary PNG, then starts FlipResultTask to place that
 * file back into the editor. onPreExecute shows a dialog in owner.collageHelper that this task
 * never dismisses. FlipResultTask.onFlipped closes it, so the two tasks must run in this order.
 * The background step also sets owner.savePath and owner.editing and frees owner.photoBitmap, the
 * source image loaded by ApplyClickListener.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask8 extends AsyncTask {
	  
	  @Override
	    protected Object doInBackground(Object... params) {
	        return saveTempPng((String[]) params);
	    }

	    @Override
	    protected void onPostExecute(Object result) {
	    onTempSaved((Bitmap) result);
	    }
	  
	  protected Bitmap saveTempPng(String... paths) {
		    
		    File tempDir = new File(Environment.getExternalStorageDirectory()+ "/dcim/" + AppState.folderName +"/temp");
			String paramString = "temp_" + Calendar.getInstance().getTimeInMillis();
			if (!tempDir.exists())   
			     tempDir.mkdirs();
			File localFile = new File(tempDir, paramString + "." + ".png");
			try {
				// savePath is set before the write, so it names the file even when writing fails,
				// and onTempSaved still starts FlipResultTask.
				owner.savePath = localFile.getAbsolutePath();
	            FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
	            bitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
	            localFileOutputStream.flush();
	            localFileOutputStream.close();
	            owner.editing = true;
	          }
	    catch (Exception e) {
	      e.printStackTrace();
	      owner.editing = false;
	    }
			// photoBitmap is nulled after recycling so that later null checks on it skip the freed
			// bitmap.
			if(owner.photoBitmap != null){
				owner.photoBitmap.recycle();
				owner.photoBitmap = null;
			}
		    return null;
		  }

		  @Override
		  protected void onPreExecute() {
		      owner.collageHelper = new LoadingDialog(owner);
		      owner.collageHelper.setMessage("Flip Photo...");
		      owner.collageHelper.show();
		  }

		  protected void onTempSaved(Bitmap bitmap) {
	        try
	        {
	        	if(owner.savePath != null)
	        	{
	    		new FlipResultTask(owner, owner.savePath).execute(new String[]{owner.savePath});
	        	}
	        }
		    catch(Exception e)
		    {
		    	e.printStackTrace();
		    }
		  }


	  final Cadbh1 owner;
	  private final Bitmap bitmap;
	  
	 FlipPhotoTask8(Cadbh1 editor,Bitmap b) {
		    super();
		    owner = editor;
		    bitmap = b;
		  }

}
