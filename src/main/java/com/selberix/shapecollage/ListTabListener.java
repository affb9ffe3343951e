/*
 * Switches the Cadbh1 activity to its font-color tab: fontColorIcon is drawn pressed, the other
 * toolbar icons reset and the keyboard is hidden. Each click builds a new FontColorAdapter over
 * StickerCatalog.colors and sets it on fontColorGrid, replacing the adapter the grid had.
 */
package com.selberix.shapecollage;

import android.view.View;

class ListTabListener
implements View.OnClickListener {
    final Cadbh1 activity;

    ListTabListener(Cadbh1 textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorIcon.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.backColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Cadbh1.hideKeyboardFor(this.activity, this.activity.textPreview);
        // Only fontColorGrid becomes visible (0); the style grid, the background grid and its
        // container are set to 8, View.GONE, so they take no space.
        this.activity.fontStyleGrid.setVisibility(8);
        this.activity.fontColorGrid.setVisibility(0);
        this.activity.backgroundColorGrid.setVisibility(8);
        this.activity.backColorContainer.setVisibility(8);
        this.activity.textColorAdapter = new FontColorAdapter(this.activity, R.layout.xmlabc31, StickerCatalog.colors, this.activity);
        this.activity.fontColorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
