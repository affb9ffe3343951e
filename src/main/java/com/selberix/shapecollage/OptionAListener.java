/*
 * On click, loads StickerCatalog.EMOJIS into shapeAdapter, replacing the sticker set it showed.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionAListener implements View.OnClickListener {
  final Xartuedk1 textActivity;

  OptionAListener(Xartuedk1 activity) {
    textActivity = activity;
  }

  @Override
  public void onClick(View v) {
    textActivity.shapeAdapter.setItems(StickerCatalog.EMOJIS);
  }
}
