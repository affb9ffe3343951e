/*
 * Switches the text dialog to its font colour page. It marks fontColorButton as pressed and hides
 * the keyboard. It then shows fontColorGrid, hides the style grid, the background grid and
 * backColorLayout, and fills the grid with a FontColorAdapter over StickerCatalog.colors.
 */
package com.selberix.shapecollage;

import android.view.View;

class BordersTabClickListener implements View.OnClickListener {
    final CollageActivity2 activity;

    BordersTabClickListener(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontBgColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageActivity2.hideKeyboardFor(activity, activity.textPreview);
        activity.fontStyleGrid.setVisibility(View.GONE);
        activity.fontColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // Every tap builds a new adapter that replaces the old one. The activity is passed twice:
        // once as the context and once as the adapter's last argument.
        activity.fontColorAdapter = new FontColorAdapter(activity, R.layout.xmlabc31, StickerCatalog.colors, activity);
        activity.fontColorGrid.setAdapter(activity.fontColorAdapter);
    }
}
