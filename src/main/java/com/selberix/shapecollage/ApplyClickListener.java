/*
 * Click handler that closes its dialog, loads the chosen item's image and flips it horizontally.
 * It then hands the flipped bitmap to FlipPhotoTask8, which saves it and places it back into the
 * editor.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class ApplyClickListener implements View.OnClickListener{

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		
		Point photoPreviewSize=new Point();
		// The fresh Point above is replaced at once; the display width and height become
		// BitmapLoader's two size arguments.
		photoPreviewSize=owner.getDisplayPixels();
		owner.photoBitmap= BitmapLoader.loadBitmap(owner, photoPreviewSize.x, photoPreviewSize.y, true, null, ((ImageItem) drawable).getImagePath().toString());
    	{
    	try{
    		// A failed load leaves photoBitmap null, so no flip task starts; any exception from
    		// flipping or starting the task is only printed.
    		if(owner.photoBitmap!=null)
    	{
    		new FlipPhotoTask8(owner, Cadbh1.flipBitmap(owner.photoBitmap , FlipMode.HORIZONTAL)).execute(new String[]{owner.savePath});
      }
     }
    catch(Exception e)
    {
    	e.printStackTrace();
    }
   }
  }
	
	 ApplyClickListener(Cadbh1 editor,Dialog dialog,Object drawable) {
	  owner = editor;
	  this.dialog=dialog;
	  this.drawable=drawable;
	 }

	 final Cadbh1 owner;
	 private final Dialog dialog;
	 private final Object drawable;


}
