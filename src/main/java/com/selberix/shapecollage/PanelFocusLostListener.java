package com.selberix.shapecollage;

import android.view.View;

/**
 * Hides the text keyboard through the Cadbh1 activity when the watched view loses focus; gaining
 * focus is ignored.
 */
class PanelFocusLostListener implements View.OnFocusChangeListener {
    final Cadbh1 activity;
    
    PanelFocusLostListener(final Cadbh1 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }
}
