package com.selberix.shapecollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard button and toggles the soft keyboard.
 */
class ShowKeyboardListener2 implements View.OnClickListener {
  final Xartuedp1 textActivity;
  
  ShowKeyboardListener2(Xartuedp1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardButton.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    InputMethodManager inputMan = (InputMethodManager) textActivity.getSystemService(Xartuedp1.INPUT_METHOD_SERVICE);
    // This toggles, so a second tap while the keyboard is open can hide it.
    inputMan.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }
}
