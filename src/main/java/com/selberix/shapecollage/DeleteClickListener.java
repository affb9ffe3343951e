/*
 * Click handler that removes the given item from the editor's sticker view, redraws the view and
 * closes the dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener{

	@Override
	public void onClick(View v) {
		// Removal comes before invalidate so that the redraw no longer shows the item.
		owner.stickerView.removeItem(drawable);
		owner.stickerView.invalidate();
    	dialog.dismiss();
	}
	  
	  
	  DeleteClickListener(Cadbh1 editor, Object drawable,Dialog dialog)
	  {
		  owner=editor;
		  this.drawable=drawable;
		  this.dialog=dialog;
	  }
	
	final Cadbh1 owner;
	private final Dialog dialog;
	private final Object drawable;

}
