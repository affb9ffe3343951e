/*
 * Highlights the keyboard button, resets the other toolbar buttons and toggles the soft keyboard
 * through the system InputMethodManager.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selberix.shapecollage.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Loprtaoior1 editor;


    KeyboardToggleClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }


    public void onClick(View v) {
        editor.fontKeyboardButton.setBackgroundResource(R.color.text_dial_pressed);
        editor.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles rather than only shows: the first argument applies when showing,
        // and the second, here 1, applies when hiding. Unlike the tab listeners, no option panel's
        // visibility is changed.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
