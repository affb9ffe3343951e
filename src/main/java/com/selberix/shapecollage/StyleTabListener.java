/*
 * Click handler for the background-colour tab of the text dialog. It highlights the
 * background-colour button, resets the other buttons, and hides the keyboard for the text preview.
 * It then shows the background-colour grid and its layout, and fills the grid from the same shared
 * colour list that the font-colour tab uses.
 */
package com.selberix.shapecollage;

import android.view.View;

class StyleTabListener implements View.OnClickListener {
    final ShapeCollageActivity activity;

    StyleTabListener(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        ShapeCollageActivity.hideKeyboardFor(this.activity, this.activity.textPreview);
        // Unlike the other tab listeners, this one shows two views: the background grid and the
        // background-colour layout. Both text grids are hidden.
        this.activity.fontStyleGrid.setVisibility(View.GONE);
        this.activity.fontColorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorLayout.setVisibility(View.VISIBLE);

        // A fresh adapter is built on every click, and it is stored in backColorAdapter.
        this.activity.backColorAdapter = new BackgroundColorAdapter(this.activity, R.layout.xmlabc31, StickerCatalog.colors, this.activity);
        this.activity.backColorGrid.setAdapter(this.activity.backColorAdapter);
    }
}
