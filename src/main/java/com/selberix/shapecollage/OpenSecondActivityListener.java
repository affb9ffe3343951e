/*
 * Click handler that dismisses the dialog and starts Cadu1 for a result with request code 105, so
 * the outcome arrives in the activity's onActivityResult.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSecondActivityListener implements View.OnClickListener {
	OpenSecondActivityListener(CollageEditorActivity activity2, Dialog dialog2) {
		activity = activity2;
		dialog=dialog2;
	}
	final  CollageEditorActivity activity;
	private final Dialog dialog;
	public void onClick(View view) {
		dialog.dismiss();
		Intent userIntent = new Intent(activity, Cadu1.class);
		activity.startActivityForResult(userIntent, 105);	
	}
}
