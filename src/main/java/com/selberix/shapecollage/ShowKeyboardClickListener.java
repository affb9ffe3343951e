package com.selberix.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ShowKeyboardClickListener(Xartuedf1 activity) {
        host = activity;
    }

    /**
     * Only keyboardButton gets the pressed colour and the other five are reset. toggleSoftInput
     * shows the keyboard with SHOW_FORCED, but hiding is limited to HIDE_IMPLICIT_ONLY, so a
     * keyboard opened this way may stay open on a second tap.
     */
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.color.text_dial_pressed);
        host.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        InputMethodManager inputManager = (InputMethodManager)host.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
