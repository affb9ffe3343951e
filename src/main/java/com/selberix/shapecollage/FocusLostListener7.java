/*
 * Hides the soft keyboard through the editor whenever the watched view loses focus; gaining focus
 * does nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener7 implements View.OnFocusChangeListener {
    final CollageActivity2 editor;

    FocusLostListener7(CollageActivity2 collageActivity2) {
        this.editor = collageActivity2;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.editor.hideKeyboard();
        }
    }
}
