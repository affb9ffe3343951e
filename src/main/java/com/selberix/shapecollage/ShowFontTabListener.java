/*
 * Switches the text dialog to the font-style tab. It marks the style button as pressed, hides the
 * keyboard, shows only fontStyleGrid, and attaches a new FontStyleAdapter over the activity's
 * fontPaths.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShowFontTabListener implements View.OnClickListener {
  final Xartuedk1 textActivity;
  
  ShowFontTabListener(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    // Only the style button gets the pressed color, and the other five toolbar buttons are reset
    // to normal.
    textActivity.fontStyleIcon.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBackColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBoldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    Xartuedk1.hideKeyboardFor(textActivity, textActivity.textPreview);
    
    // Only the font grid stays visible, and both color grids and the background layout are hidden.
    textActivity.fontStyleGrid.setVisibility(View.VISIBLE);
    textActivity.textColorGrid.setVisibility(View.GONE);
    textActivity.backgroundColorGrid.setVisibility(View.GONE);
    textActivity.backgroundColorLayout.setVisibility(View.GONE);
    
    // A new adapter is built on each click, so fontPaths must already be filled when the tab is
    // shown.
    textActivity.fontStyleAdapter = new FontStyleAdapter(textActivity, R.layout.xmlabc28,
        textActivity.fontPaths,textActivity); 
    textActivity.fontStyleGrid.setAdapter(textActivity.fontStyleAdapter);
  }
}
