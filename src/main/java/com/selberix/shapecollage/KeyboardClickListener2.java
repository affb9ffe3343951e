/*
 * Handles the keyboard button of the text toolbar. It marks that button with the pressed colour,
 * resets the other five buttons to the plain drawable, and toggles the soft keyboard.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener2 implements View.OnClickListener {
    final CollageActivity2 activity;

    KeyboardClickListener2(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.fontKeyboardButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBgColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // The manager comes from the activity's own system services, so no view or window token is
        // needed for the toggle.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than only shows the keyboard. A tap while the keyboard is up asks
        // for it to close, with HIDE_IMPLICIT_ONLY as the hide flag.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
