/*
 * Switches the text dialog to the font-color tab. It marks the color button as pressed, closes the
 * keyboard, shows only the font color grid, and attaches a new FontColorAdapter built from
 * StickerCatalog.colors.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.FontColorAdapter;

class TabShowNClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    TabShowNClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {

        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Opdacaddextrsas.hideKeyboard(activity, activity.fontPreviewText);

        // Hiding the style grid, the background grid and the back-colors layout leaves just one
        // panel open under the toolbar.
        activity.fontStylesGrid.setVisibility(View.GONE);
        activity.fontColorsGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorsGrid.setVisibility(View.GONE);
        activity.backColorsLayout.setVisibility(View.GONE);

        // A fresh adapter is built on each tap, over the same color list the background tab uses,
        // with the layout for font color cells.
        activity.fontColorAdapter = new FontColorAdapter(activity, R.layout.xmlabc31, StickerCatalog.colors, activity);
        activity.fontColorsGrid.setAdapter(activity.fontColorAdapter);

    }
}
