/*
 * Switches the text toolbar to the font-colour tab. It highlights the font-colour button, resets
 * the other five, hides the soft keyboard for the preview text, shows only the font-colour grid,
 * and fills that grid with a new FontColorAdapter over StickerCatalog.colors.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShapeTabClickListener implements View.OnClickListener {
    final ShapeCollageActivity2 owner;

    ShapeTabClickListener(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        owner.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ShapeCollageActivity2.hideKeyboardFor(owner, owner.previewTextView);
        owner.fontStylesGrid.setVisibility(8);
        owner.fontColorGrid.setVisibility(0);
        owner.backgroundGrid.setVisibility(8);
        // The font/back colour row is hidden here; of the tabs shown, only the background tab
        // makes it visible.
        owner.fontBackColorsLayout.setVisibility(8);
        owner.fontColorAdapter = new FontColorAdapter(owner, R.layout.xmlabc31,
                StickerCatalog.colors, owner);
        owner.fontColorGrid.setAdapter(owner.fontColorAdapter);
    }
}
