/*
 * Whenever the watched view loses focus, calls hideKeyboard on Loprtaoiob1. Gaining focus does
 * nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener10 implements View.OnFocusChangeListener {
    final Loprtaoiob1 activity;

    FocusLostListener10(Loprtaoiob1 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
