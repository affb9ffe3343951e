/*
 * Click handler that closes its dialog, opens the editor activity for the chosen item and then
 * shows an interstitial.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens Cadbe1 for the item's file path. The result arrives with request code 101.
 */
class OpenEditorClickListener4 implements View.OnClickListener{

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(owner, Cadbe1.class);
		// drawable must be an ImageItem; its image path goes in the "inputpath" extra.
		intent.putExtra("inputpath",  ((ImageItem) drawable).getImagePath());
		owner.startActivityForResult(intent, 101);
	    owner.showInterstitial();
	}
	
	 OpenEditorClickListener4(Cadbh1 editor,Dialog dialog,Object drawable) {
	  owner = editor;
	  this.dialog=dialog;
	  this.drawable=drawable;
	 }

	 final Cadbh1 owner;
	 private final Dialog dialog;
	 private final Object drawable;

}
