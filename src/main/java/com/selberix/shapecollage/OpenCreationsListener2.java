/*
 * Closes its dialog and starts Cadu1 for a result; request code 105 identifies this launch when
 * its result comes back to the activity.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsListener2 implements View.OnClickListener {
	final Xartueda1 activity;
	@Override
	public void onClick(View v){
		dialog.dismiss();
		Intent intent = new Intent(activity,Cadu1.class);
		activity.startActivityForResult(intent, 105);
	}
	OpenCreationsListener2(Xartueda1 activity, Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	private final Dialog dialog;
}
