/*
 * On click, loads StickerCatalog.SWAPS into shapeAdapter, replacing the sticker set it showed.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionBListener implements View.OnClickListener {
  final Xartuedk1 textActivity;

  OptionBListener(Xartuedk1 activity) {
    textActivity = activity;
  }

  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.SWAPS);
  }
}
