/*
 * Hides the soft keyboard through the activity when the watched view loses focus; gaining focus
 * does nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final Xartuedeth1 activity;

    FocusLostListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideKeyboard();
        }
    }
}
