package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the third sticker group.
 */
class OptionCListener implements View.OnClickListener {
  final Xartuedp1 textActivity;

  OptionCListener(Xartuedp1 activity) {
    textActivity = activity;
  }

  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.LOVELY);
  }
}
