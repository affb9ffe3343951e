/*
 * Switches the text dialog to the background-color tab. It marks its button as pressed, hides the
 * keyboard, shows both backgroundColorGrid and backgroundColorLayout, and attaches a new
 * BackgroundColorAdapter built over StickerCatalog.colors.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShowStyleTabListener implements View.OnClickListener {
  final Xartuedk1 textActivity;
  
  ShowStyleTabListener(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontStyleIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    // The fourth toolbar button gets the pressed color, and the other five are reset to the normal
    // background.
    textActivity.fontBackColorIcon.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontBoldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    Xartuedk1.hideKeyboardFor(textActivity, textActivity.textPreview);
    
    textActivity.fontStyleGrid.setVisibility(View.GONE);
    textActivity.textColorGrid.setVisibility(View.GONE);
    // Unlike the other tabs, this one shows two views, the grid and its surrounding layout. Both
    // must be hidden by the other tabs.
    textActivity.backgroundColorGrid.setVisibility(View.VISIBLE);
    textActivity.backgroundColorLayout.setVisibility(View.VISIBLE);
    
    // A new adapter is created on every click. It shares the same color list and item layout as
    // the text-color tab.
    textActivity.backgroundColorAdapter = new BackgroundColorAdapter(textActivity, R.layout.xmlabc31, StickerCatalog.colors,
        textActivity);
    textActivity.backgroundColorGrid.setAdapter(textActivity.backgroundColorAdapter);
  }
}
