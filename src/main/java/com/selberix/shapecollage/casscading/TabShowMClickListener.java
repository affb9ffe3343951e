/*
 * Switches the text dialog to the background-color tab. It highlights that button, hides the
 * keyboard, shows the background color grid and its extra layout, and binds a fresh
 * BackgroundColorAdapter over StickerCatalog.colors.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.BackgroundColorAdapter;

class TabShowMClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    TabShowMClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Opdacaddextrsas.hideKeyboard(activity, activity.fontPreviewText);

        // The font style and font color grids are hidden so only the background controls show; of
        // the three tabs, only this one makes backColorsLayout visible.
        activity.fontStylesGrid.setVisibility(View.GONE);
        activity.fontColorsGrid.setVisibility(View.GONE);
        activity.backgroundColorsGrid.setVisibility(View.VISIBLE);
        activity.backColorsLayout.setVisibility(View.VISIBLE);

        // Recreated on each tap, using the same color list as the font color tab.
        activity.backColorAdapter = new BackgroundColorAdapter(activity, R.layout.loadxasdc1, StickerCatalog.colors, activity);
        activity.backgroundColorsGrid.setAdapter(activity.backColorAdapter);

    }
}
