/*
 * Switches the text dialog to the text-color tab. It marks the color button as pressed, hides the
 * keyboard, shows only textColorGrid, and attaches a new FontColorAdapter built over
 * StickerCatalog.colors.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShowColorTabListener implements View.OnClickListener {
  final Xartuedk1 textActivity;
  
  ShowColorTabListener(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.fontKeyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontStyleIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    // Only the color button gets the pressed color, and the other five toolbar buttons are reset.
    textActivity.fontColorIcon.setBackgroundResource(R.color.text_dial_pressed);
    textActivity.fontBackColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontBoldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    textActivity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
    
    Xartuedk1.hideKeyboardFor(textActivity, textActivity.textPreview);
    
    // The font grid, the background grid and the background layout are all hidden, so only the
    // text color grid is visible.
    textActivity.fontStyleGrid.setVisibility(View.GONE);
    textActivity.textColorGrid.setVisibility(View.VISIBLE);
    textActivity.backgroundColorGrid.setVisibility(View.GONE);
    textActivity.backgroundColorLayout.setVisibility(View.GONE);
    
    // A new adapter is built on every click, and the activity is passed as both the context and
    // the final argument.
    textActivity.textColorAdapter = new FontColorAdapter(textActivity, R.layout.xmlabc31, StickerCatalog.colors,
        textActivity);
    textActivity.textColorGrid.setAdapter(textActivity.textColorAdapter);
  }
}
