/*
 * Focus listener that hides the soft keyboard through the activity when its view loses focus.
 * Gaining focus does nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class CommitOnFocusLostListener implements View.OnFocusChangeListener {
	CommitOnFocusLostListener(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}
	
	final  CollageEditorActivity activity;

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			activity.hideKeyboard();
		}
	}

}
