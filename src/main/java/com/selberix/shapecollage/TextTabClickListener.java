/*
 * Switches the text toolbar to the background tab. It highlights the back-colour button, resets
 * the other five and hides the soft keyboard for the preview text. It shows the background grid
 * and the font/back colour row while hiding the other two grids, and fills the grid with a new
 * BackgroundColorAdapter over StickerCatalog.colors.
 */
package com.selberix.shapecollage;

import android.view.View;

class TextTabClickListener implements View.OnClickListener {
    final ShapeCollageActivity2 owner;

    TextTabClickListener(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.backColorButton.setBackgroundResource(R.color.text_dial_pressed);
        owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ShapeCollageActivity2.hideKeyboardFor(owner, owner.previewTextView);
        owner.fontStylesGrid.setVisibility(8);
        owner.fontColorGrid.setVisibility(8);
        owner.backgroundGrid.setVisibility(0);
        owner.fontBackColorsLayout.setVisibility(0);
        owner.backgroundColorAdapter = new BackgroundColorAdapter(owner, R.layout.xmlabc31,
                StickerCatalog.colors, owner);
        owner.backgroundGrid.setAdapter(owner.backgroundColorAdapter);
    }
}
