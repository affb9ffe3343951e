package com.selberix.shapecollage;

import android.view.View;

/**
 * Hides the keyboard once the text field loses focus; gaining focus does nothing.
 */
class TextFocusLostListener implements View.OnFocusChangeListener {
    final Xartuedf1 host;

    TextFocusLostListener(Xartuedf1 activity) {
        host = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus) {
            host.hideKeyboard();
        }

    }
}
