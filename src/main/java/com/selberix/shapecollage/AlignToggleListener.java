/*
 * Cycles the text preview's alignment each time the align button is clicked, moving from center to
 * left to right and back to center. The current state lives in the Xartuedk1 field startIndex: 1
 * means centered, 2 means left and 3 means right. The button's icon is swapped to match the new
 * state.
 */
package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements View.OnClickListener {
  final Xartuedk1 textActivity;
  
  AlignToggleListener(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontStyleIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBackColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    // The align button gets the pressed color and the other five toolbar buttons get the normal
    // background, so only this tool shows as active.
    textActivity.fontBoldIcon.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    // Each branch moves to the next state, for example 1 becomes 2 and sets LEFT. A startIndex
    // outside 1 to 3 matches no branch, so the click only repaints the toolbar.
    if (textActivity.startIndex == 1) {
      textActivity.startIndex = 2;
      textActivity.textPreview.setGravity(Gravity.LEFT);
      textActivity.fontBoldIcon.setImageResource(R.drawable.txt_alig_lft_luncher);
    } else if (textActivity.startIndex == 2) {
      textActivity.startIndex = 3;
      textActivity.textPreview.setGravity(Gravity.RIGHT);
      textActivity.fontBoldIcon.setImageResource(R.drawable.txt_alig_right);
    } else if (textActivity.startIndex == 3) {
      textActivity.startIndex = 1;
      textActivity.textPreview.setGravity(Gravity.CENTER);
      textActivity.fontBoldIcon.setImageResource(R.drawable.txt_slign_cntr);
    }
  }
}
