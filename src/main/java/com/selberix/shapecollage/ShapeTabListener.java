/*
 * Click handler for the font-colour tab of the text dialog. It highlights the font-colour button,
 * resets the other buttons, and hides the keyboard for the text preview. Of the three grids and
 * the background-colour layout, it leaves only the font-colour grid visible, then fills that grid
 * with the shared colour list.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShapeTabListener implements View.OnClickListener {
    final ShapeCollageActivity activity;

    ShapeTabListener(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ShapeCollageActivity.hideKeyboardFor(this.activity, this.activity.textPreview);
        // The font-style grid, the background grid and the background-colour layout are hidden.
        // This follows the pattern the other tab listeners use, where each shows only its own
        // panel.
        this.activity.fontStyleGrid.setVisibility(View.GONE);
        this.activity.fontColorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);

        // The colour adapter is stored in fontColorAdapter and rebuilt on every click.
        this.activity.fontColorAdapter = new FontColorAdapter(this.activity, R.layout.xmlabc31, StickerCatalog.colors, this.activity);
        this.activity.fontColorGrid.setAdapter(this.activity.fontColorAdapter);
    }
}
