package com.selberix.shapecollage;

import android.view.View;

/**
 * Hides the keyboard whenever the watched view loses focus; gaining focus does nothing.
 */
class FocusLostListener8 implements View.OnFocusChangeListener {
    final Cxrxtrsg1 owner;

    FocusLostListener8(Cxrxtrsg1 activity) {
        owner = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            owner.hideKeyboard();
            return;
        }
    }
}
