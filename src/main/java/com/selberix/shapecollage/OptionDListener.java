package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the fourth sticker group in the adapter.
 */
class OptionDListener implements View.OnClickListener {
  final Xartuedp1 textActivity;
  
  OptionDListener(Xartuedp1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.EMOTIONS);
  }
}
