/*
 * Click handler for the keyboard button of the text dialog. It highlights that button with the
 * pressed colour, resets the other five toolbar buttons to the normal background, and toggles the
 * soft keyboard with the forced-show flag.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ColorKeyboardListener implements View.OnClickListener {
    final ShapeCollageActivity activity;

    ColorKeyboardListener(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View arg0) {
        // Only this button gets the pressed colour. The other toolbar listeners do the same for
        // their own button, so a single button shows as pressed at a time.
        this.activity.keyboardButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
