/*
 * On click, loads StickerCatalog.EMOTIONS into shapeAdapter, replacing the sticker set it showed
 * before.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionDListener implements View.OnClickListener {
  final Xartuedk1 textActivity;
  
  OptionDListener(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.EMOTIONS);
  }
}
