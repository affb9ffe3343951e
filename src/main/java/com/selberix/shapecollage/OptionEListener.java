/*
 * On click, loads StickerCatalog.HUNGRY into shapeAdapter, replacing the sticker set it showed.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionEListener implements View.OnClickListener {
  final Xartuedk1 textActivity;
  
  OptionEListener(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.HUNGRY);
  }
}
