/*
 * Marks the keyboard button as pressed, resets the other toolbar buttons, and toggles the soft
 * keyboard through InputMethodManager.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener2 implements View.OnClickListener {
  final Xartuedk1 textActivity;
  
  ShowKeyboardListener2(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    // The highlight is applied before the toggle, so it stays on even when the toggle hides an
    // open keyboard.
    textActivity.fontKeyboardIcon.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontStyleIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBackColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBoldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    InputMethodManager inputMan = (InputMethodManager) textActivity.getSystemService(Xartuedk1.INPUT_METHOD_SERVICE);
    // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown. A second
    // tap therefore closes it.
    inputMan.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }
}
