/*
 * Click handler that closes its dialog and starts Cadu1 for a result, which returns to the editor
 * with request code 105.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener3 implements View.OnClickListener{

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(owner, Cadu1.class);
		owner.startActivityForResult(intent, 105);		
	}
	
	 OpenGalleryClickListener3(Cadbh1 editor,Dialog dialog) {
	  owner = editor;
	  this.dialog=dialog;
	 }

	 final Cadbh1 owner;
	 private final Dialog dialog;

}
