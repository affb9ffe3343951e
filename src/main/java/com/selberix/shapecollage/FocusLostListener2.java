/*
 * Hides the soft keyboard through the owner as soon as the watched view loses focus; gaining focus
 * does nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener2 implements View.OnFocusChangeListener {
    final Xartuedetp owner;

    FocusLostListener2(Xartuedetp activity) {
        this.owner = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus) {
            this.owner.hideKeyboard();
        }

    }
}
