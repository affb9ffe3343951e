package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the font style grid, built from the activity's font paths.
 */
class ShowFontTabListener implements View.OnClickListener {
  final Xartuedp1 textActivity;
  
  ShowFontTabListener(Xartuedp1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    // The keyboard is hidden so it does not cover the grid.
    Xartuedp1.hideKeyboard(textActivity, textActivity.styledText);
    
    textActivity.fontStyleGrid.setVisibility(View.VISIBLE);
    textActivity.fontColorGrid.setVisibility(View.GONE);
    textActivity.backColorGrid.setVisibility(View.GONE);
    textActivity.backColorLayout.setVisibility(View.GONE);
    
    // A new adapter is made on every tap.
    textActivity.fontStyleAdapter = new FontStyleAdapter(textActivity, R.layout.xmlabc28,
        textActivity.fontPaths,textActivity); 
    textActivity.fontStyleGrid.setAdapter(textActivity.fontStyleAdapter);
  }
}
