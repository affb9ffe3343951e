/*
 * Hides the activity's keyboard when the watched view loses focus, and does nothing when the view
 * gains focus.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener {
	final Cxrxtrsa1 activity;

	FocusLostListener5(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			activity.hideKeyboard();
		}
	}
}
