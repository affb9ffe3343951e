package com.selberix.shapecollage;

import android.view.View;

/**
 * Despite its name, this highlights the back-color button and shows the background color grid.
 */
class ShowStyleTabListener implements View.OnClickListener {
  final Xartuedp1 textActivity;
  
  ShowStyleTabListener(Xartuedp1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBackColorButton.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    Xartuedp1.hideKeyboard(textActivity, textActivity.styledText);
    
    textActivity.fontStyleGrid.setVisibility(View.GONE);
    textActivity.fontColorGrid.setVisibility(View.GONE);
    textActivity.backColorGrid.setVisibility(View.VISIBLE);
    // The back-color layout is shown only in this tab; the other tabs hide it.
    textActivity.backColorLayout.setVisibility(View.VISIBLE);
    
    // A new adapter is built on each click, so the grid restarts from its first color.
    textActivity.colorGridAdapter = new BackgroundColorAdapter(textActivity, R.layout.xmlabc31, StickerCatalog.colors,
        textActivity);
    textActivity.backColorGrid.setAdapter(textActivity.colorGridAdapter);
  }
}
