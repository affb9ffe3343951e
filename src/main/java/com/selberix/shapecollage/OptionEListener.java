package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the fifth sticker group in the adapter.
 */
class OptionEListener implements View.OnClickListener {
  final Xartuedp1 textActivity;
  
  OptionEListener(Xartuedp1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.HUNGRY);
  }
}
