/*
 * Highlights the keyboard button, resets the other five toolbar buttons and toggles the soft
 * keyboard.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selberix.shapecollage.R;

class KeyboardToggleListener implements View.OnClickListener {
    final Loprtaoiov1 activity;

    KeyboardToggleListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    /**
     * After the backgrounds are set, the "input_method" system service is cast to
     * InputMethodManager. toggleSoftInput(2, 1) then passes show flag SHOW_FORCED and hide flag
     * HIDE_IMPLICIT_ONLY.
     */
    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
