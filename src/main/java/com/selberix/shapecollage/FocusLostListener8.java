/*
 * Hides the soft keyboard through the activity when the watched view loses focus; gaining focus
 * does nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener8 implements View.OnFocusChangeListener {
    final ShapeCollageActivity2 owner;

    FocusLostListener8(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            owner.hideKeyboard();
            return;
        }
    }
}
