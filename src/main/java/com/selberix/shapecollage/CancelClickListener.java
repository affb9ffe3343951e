/*
 * Click handler whose only action is to dismiss the dialog passed to its constructor, leaving the
 * editor untouched.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelClickListener  implements View.OnClickListener{

	@Override
	public void onClick(View v) {
	  dialog.dismiss();
	}
	
	 CancelClickListener(Cadbh1 editor,Dialog dialog) {
	  owner = editor;
	  this.dialog=dialog;
	 }

	 private final Dialog dialog;
	 final Cadbh1 owner;
}
