/*
 * Brings the keyboard tab forward in the text dialog: it marks keyboardButton as pressed, resets
 * the other toolbar buttons, then toggles the soft keyboard through InputMethodManager, showing it
 * if hidden and hiding it if shown.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class TextKeyboardClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    TextKeyboardClickListener(CollageEditorActivity host) { this.activity = host; }

    @Override
    public void onClick(View v) {
        // Unlike the other tab handlers, this one changes no grid visibility, so whichever grid
        // was open stays visible.
        activity.keyboardButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ((InputMethodManager) activity.getSystemService("input_method"))
                .toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 1);
    }
}
