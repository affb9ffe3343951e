/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener11 implements View.OnFocusChangeListener {
		final Xartueda1 activity;
		FocusLostListener11(Xartueda1 activity){ this.activity = activity; }
		public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { activity.hideKeyboard(); }
            }
	}
