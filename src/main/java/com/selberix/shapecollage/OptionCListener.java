/*
 * On click, loads StickerCatalog.LOVELY into shapeAdapter, replacing the sticker set it showed.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionCListener implements View.OnClickListener {
  final Xartuedk1 textActivity;

  OptionCListener(Xartuedk1 activity) {
    textActivity = activity;
  }

  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.LOVELY);
  }
}
