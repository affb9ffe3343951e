/*
 * Marks the keyboard button as the pressed toolbar tab, resets the other five buttons, and toggles
 * the soft keyboard, so a second tap hides it again.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selberix.shapecollage.R;

class KeyboardToggleClickListener2 implements View.OnClickListener {
    final Opdacaddextrsas activity;
    KeyboardToggleClickListener2(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        // Same highlight scheme as the other tab listeners: one button gets the pressed color and
        // the rest get the normal drawable.
        activity.fontKeyboardButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);


        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
