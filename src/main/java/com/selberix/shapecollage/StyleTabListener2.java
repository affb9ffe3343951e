/*
 * Switches the Cadbh1 activity to its background-color tab: backColorIcon is drawn pressed, the
 * other toolbar icons reset and the keyboard is hidden. Each click builds a new
 * BackgroundColorAdapter over StickerCatalog.colors, the same list the font-color tab uses.
 */
package com.selberix.shapecollage;

import android.view.View;

class StyleTabListener2
implements View.OnClickListener {
    final Cadbh1 activity;

    StyleTabListener2(Cadbh1 textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorIcon.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.boldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Cadbh1.hideKeyboardFor(this.activity, this.activity.textPreview);
        // Unlike the other tabs, both backgroundColorGrid and backColorContainer are set to 0,
        // View.VISIBLE; the style and font-color grids get 8, View.GONE.
        this.activity.fontStyleGrid.setVisibility(8);
        this.activity.fontColorGrid.setVisibility(8);
        this.activity.backgroundColorGrid.setVisibility(0);
        this.activity.backColorContainer.setVisibility(0);
        this.activity.backgroundColorAdapter = new BackgroundColorAdapter(this.activity, R.layout.xmlabc31, StickerCatalog.colors, this.activity);
        this.activity.backgroundColorGrid.setAdapter(this.activity.backgroundColorAdapter);
    }
}
