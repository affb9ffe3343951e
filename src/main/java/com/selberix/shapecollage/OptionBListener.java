package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the second sticker group.
 */
class OptionBListener implements View.OnClickListener {
  final Xartuedp1 textActivity;

  OptionBListener(Xartuedp1 activity) {
    textActivity = activity;
  }

  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.SWAPS);
  }
}
