/*
 * Switches the text dialog to the font colour panel: it marks fontColorButton as pressed, hides
 * the keyboard, and shows fontColorGrid while hiding the style grid and the background colour grid
 * and row.
 */
package com.selberix.shapecollage;

import android.view.View;

class TextSizeTabClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    TextSizeTabClickListener(CollageEditorActivity host) { this.activity = host; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // This is the same five-button reset as the other tabs, with only fontColorButton given
        // the pressed colour.
        activity.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageEditorActivity.hideKeyboardFor(activity, activity.textPreview);
        activity.fontStyleGrid.setVisibility(View.GONE);
        activity.fontColorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // A new FontColorAdapter over StickerCatalog.colors is built on every click and set on the
        // grid.
        activity.fontColorAdapter = new FontColorAdapter(activity, R.layout.xmlabc31, StickerCatalog.colors, activity);
        activity.fontColorGrid.setAdapter(activity.fontColorAdapter);
    }
}
