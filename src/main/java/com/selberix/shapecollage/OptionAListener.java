package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the first sticker group.
 */
class OptionAListener implements View.OnClickListener {
  final Xartuedp1 textActivity;

  OptionAListener(Xartuedp1 activity) {
    textActivity = activity;
  }

  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.EMOJIS);
  }
}
