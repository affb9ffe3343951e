/*
 * Switches the text toolbar to the font-style tab. It highlights the font-style button, resets the
 * other five, hides the soft keyboard for the preview text, shows only the font-style grid, and
 * fills that grid with a FontStyleAdapter built from the activity's font asset paths.
 */
package com.selberix.shapecollage;

import android.view.View;

class ColorTabClickListener implements View.OnClickListener {
    final ShapeCollageActivity2 owner;

    ColorTabClickListener(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ShapeCollageActivity2.hideKeyboardFor(owner, owner.previewTextView);
        owner.fontStylesGrid.setVisibility(0);
        owner.fontColorGrid.setVisibility(8);
        owner.backgroundGrid.setVisibility(8);
        owner.fontBackColorsLayout.setVisibility(8);
        // A fresh adapter is created on every click and stored on the activity, replacing the
        // previous reference.
        owner.fontStyleAdapter = new FontStyleAdapter(owner, R.layout.xmlabc28,
                owner.fontAssetPaths, owner);
        owner.fontStylesGrid.setAdapter(owner.fontStyleAdapter);
    }
}
