package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the text alignment center, left, right, stored in fontSize as 1, 2, 3.
 */
class AlignToggleListener implements View.OnClickListener {
  final Xartuedp1 textActivity;
  
  AlignToggleListener(Xartuedp1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBoldButton.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    // Any value other than 1, 2 or 3 matches nothing, so alignment never changes.
    if (textActivity.fontSize == 1) {
      // 1 to 2 sets left, 2 to 3 sets right, and 3 back to 1 sets center.
      textActivity.fontSize = 2;
      textActivity.styledText.setGravity(Gravity.LEFT);
      textActivity.fontBoldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
    } else if (textActivity.fontSize == 2) {
      textActivity.fontSize = 3;
      textActivity.styledText.setGravity(Gravity.RIGHT);
      textActivity.fontBoldButton.setImageResource(R.drawable.txt_alig_right);
    } else if (textActivity.fontSize == 3) {
      textActivity.fontSize = 1;
      textActivity.styledText.setGravity(Gravity.CENTER);
      textActivity.fontBoldButton.setImageResource(R.drawable.txt_slign_cntr);
    }
  }
}
