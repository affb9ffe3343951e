/*
 * Switches the text dialog to the background colour panel: it marks fontBackColorButton as
 * pressed, hides the keyboard, and shows backColorGrid with backColorLayout while hiding the font
 * grids.
 */
package com.selberix.shapecollage;

import android.view.View;

class TextFontTabClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    TextFontTabClickListener(CollageEditorActivity host) { this.activity = host; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // Only this button gets the pressed colour; the other five are reset to the normal toolbar
        // background.
        activity.fontBackColorButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageEditorActivity.hideKeyboardFor(activity, activity.textPreview);
        activity.fontStyleGrid.setVisibility(View.GONE);
        activity.fontColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.VISIBLE);
        // Each click builds a new BackgroundColorAdapter over StickerCatalog.colors and installs
        // it in place of the grid's previous adapter.
        activity.backColorAdapter = new BackgroundColorAdapter(activity, R.layout.xmlabc31, StickerCatalog.colors, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
