/*
 * Click handler for the font-style tab of the text dialog. It highlights the font-style button,
 * resets the other buttons, and hides the keyboard for the text preview. Of the three grids and
 * the background-colour layout, it leaves only the font-style grid visible, then fills that grid
 * with the font paths.
 */
package com.selberix.shapecollage;

import android.view.View;

class FontTabListener implements View.OnClickListener {
    final ShapeCollageActivity activity;

    FontTabListener(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ShapeCollageActivity.hideKeyboardFor(this.activity, this.activity.textPreview);
        // The colour grid, the background grid and the background-colour layout are all hidden.
        // This follows the pattern the other tab listeners use, where each shows only its own
        // panel.
        this.activity.fontStyleGrid.setVisibility(View.VISIBLE);
        this.activity.fontColorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);

        // The style adapter is stored in fontStyleAdapter and rebuilt on every click.
        this.activity.fontStyleAdapter = new FontStyleAdapter(this.activity, R.layout.xmlabc28, this.activity.fontPaths, this.activity);
        this.activity.fontStyleGrid.setAdapter(this.activity.fontStyleAdapter);
    }
}
