/*
 * Switches the editor to its text-color tab. It highlights the color button, resets the other five
 * toolbar buttons, hides the keyboard, makes colorGrid the only visible grid and hides
 * backColorsLayout. It then binds a FontColorAdapter over StickerCatalog.colors to colorGrid.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.FontColorAdapter;

class ShowTextListTabListener implements View.OnClickListener {
    final Loprtaoiov1 activity;

    ShowTextListTabListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        // All six toolbar buttons are reset or highlighted on every click, so whichever tab was
        // active before loses its pressed color.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.colorButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoiov1.hideKeyboard(this.activity, this.activity.previewText);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.fontStylesGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(0);
        this.activity.backgroundColorsGrid.setVisibility(8);
        this.activity.backColorsLayout.setVisibility(8);
        // A fresh adapter over StickerCatalog.colors is built on every click and stored in
        // backgroundAdapter.
        this.activity.backgroundAdapter = new FontColorAdapter(this.activity, R.layout.xmlabc31, StickerCatalog.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.backgroundAdapter);
    }
}
