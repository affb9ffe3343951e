/*
 * Click handler that closes the dialog given to its constructor and does nothing else on click.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener{

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	  
	  
	  DismissClickListener2(Cadbh1 editor,Dialog dialog)
	  {
		  owner=editor;
		  this.dialog=dialog;
	  }

	final Cadbh1 owner;
	private final Dialog dialog;

}
