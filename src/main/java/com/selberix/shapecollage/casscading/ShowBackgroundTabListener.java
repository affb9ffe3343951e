/*
 * Switches the text editor to its background-color tab. It highlights the back-color button,
 * resets the other five, hides the keyboard, shows backgroundColorsGrid and backColorsLayout, and
 * hides the font and text-color grids. It then fills the grid with a new BackgroundColorAdapter
 * over StickerCatalog.colors.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.BackgroundColorAdapter;

class ShowBackgroundTabListener implements View.OnClickListener {
    final Loprtaoiov1 activity;

    ShowBackgroundTabListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoiov1.hideKeyboard(this.activity, this.activity.previewText);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the hidden grids take no layout
        // space.
        this.activity.fontStylesGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(8);
        this.activity.backgroundColorsGrid.setVisibility(0);
        this.activity.backColorsLayout.setVisibility(0);
        // A new adapter is built on every click and kept in the field styleAdapter.
        this.activity.styleAdapter = new BackgroundColorAdapter(this.activity, R.layout.loadxasdc1, StickerCatalog.colors, this.activity);
        this.activity.backgroundColorsGrid.setAdapter(this.activity.styleAdapter);
    }
}
