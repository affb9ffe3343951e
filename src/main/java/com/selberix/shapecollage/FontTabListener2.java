/*
 * Switches the Cadbh1 activity to its font-style tab: fontIcon is drawn pressed, the other toolbar
 * icons reset, the keyboard is hidden and only the font-style grid is left showing. Each click
 * builds a fresh FontStyleAdapter over the activity's fontPaths and sets it on the grid.
 */
package com.selberix.shapecollage;

import android.view.View;

class FontTabListener2
implements View.OnClickListener {
    final Cadbh1 activity;

    FontTabListener2(Cadbh1 textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontIcon.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Cadbh1.hideKeyboardFor(this.activity, this.activity.textPreview);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the hidden grids take no layout
        // space.
        this.activity.fontStyleGrid.setVisibility(0);
        this.activity.fontColorGrid.setVisibility(8);
        this.activity.backgroundColorGrid.setVisibility(8);
        this.activity.backColorContainer.setVisibility(8);
        this.activity.fontStyleAdapter = new FontStyleAdapter(this.activity, R.layout.xmlabc28, this.activity.fontPaths, this.activity);
        this.activity.fontStyleGrid.setAdapter(this.activity.fontStyleAdapter);
    }
}
