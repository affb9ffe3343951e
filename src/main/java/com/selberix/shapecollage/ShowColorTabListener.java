package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the text color grid and hides the style and background grids.
 */
class ShowColorTabListener implements View.OnClickListener {
  final Xartuedp1 textActivity;
  
  ShowColorTabListener(Xartuedp1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    // Only the active tab gets the pressed color; the rest get the normal drawable.
    textActivity.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    Xartuedp1.hideKeyboard(textActivity, textActivity.styledText);
    
    textActivity.fontStyleGrid.setVisibility(View.GONE);
    textActivity.fontColorGrid.setVisibility(View.VISIBLE);
    textActivity.backColorGrid.setVisibility(View.GONE);
    textActivity.backColorLayout.setVisibility(View.GONE);
    
    // Uses the same color list and item layout as the background color grid.
    textActivity.fontColorAdapter = new FontColorAdapter(textActivity, R.layout.xmlabc31, StickerCatalog.colors,
        textActivity);
    textActivity.fontColorGrid.setAdapter(textActivity.fontColorAdapter);
  }
}
