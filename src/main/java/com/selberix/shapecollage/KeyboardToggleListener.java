/*
 * Click handler for the keyboard button on Cadbh1's text toolbar. It gives that button the pressed
 * colour, resets the five other toolbar icons, and toggles the soft keyboard with the forced-show
 * flag.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener {
    final Cadbh1 activity;

    KeyboardToggleListener(Cadbh1 cadbh) {
        this.activity = cadbh;
    }

    public void onClick(View arg0) {
        // This follows the same pattern as ColorKeyboardListener, but works on Cadbh1's icon
        // fields instead of ShapeCollageActivity's buttons.
        this.activity.keyboardIcon.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
