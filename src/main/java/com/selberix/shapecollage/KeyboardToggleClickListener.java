/*
 * Selects the keyboard tab of the text toolbar. It highlights the keyboard button, resets the
 * other five, then asks the input method service to toggle the soft keyboard, with SHOW_FORCED as
 * the show flag and 1 as the hide flag.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final ShapeCollageActivity2 owner;

    KeyboardToggleClickListener(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        // Each toolbar listener paints exactly one button with text_dial_pressed and the rest with
        // txt_toolbar_lunchs; this one marks the keyboard button.
        owner.keyboardButton.setBackgroundResource(R.color.text_dial_pressed);
        owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ((InputMethodManager) owner.getSystemService("input_method"))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
