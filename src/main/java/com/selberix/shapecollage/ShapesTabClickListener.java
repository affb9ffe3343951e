/*
 * Switches the text dialog to its background colour page. It marks fontBgColorButton as pressed,
 * hides the keyboard, shows backgroundColorGrid with backColorLayout, and hides the style and font
 * colour grids. It then fills the grid with a new BackgroundColorAdapter over
 * StickerCatalog.colors.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShapesTabClickListener implements View.OnClickListener {
    final CollageActivity2 activity;

    ShapesTabClickListener(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBgColorButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageActivity2.hideKeyboardFor(activity, activity.textPreview);
        activity.fontStyleGrid.setVisibility(View.GONE);
        activity.fontColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        // Of the three page listeners shown, only this one makes backColorLayout visible. The
        // style and font colour pages hide it.
        activity.backColorLayout.setVisibility(View.VISIBLE);
        // Uses the same xmlabc31 layout and colour list as the font colour page, but a different
        // adapter class. A fresh adapter replaces the old one on each tap.
        activity.backgroundColorAdapter = new BackgroundColorAdapter(activity, R.layout.xmlabc31, StickerCatalog.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
