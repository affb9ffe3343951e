package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the text-background colour tab: only its grid and colour row are visible, and its button
 * is highlighted.
 */
class StyleTabListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;

    StyleTabListener(CollageEditorActivity2 actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontBackColorButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageEditorActivity2.hideKeyboardFor(this.activity, this.activity.fontPreviewView);
        this.activity.fontStyleGrid.setVisibility(View.GONE);
        this.activity.fontColorGrid.setVisibility(View.GONE);
        this.activity.fontBackgroundGrid.setVisibility(View.VISIBLE);
        this.activity.fontBackColorsLayout.setVisibility(View.VISIBLE);

        // A fresh adapter is built on every click, and it is stored in fontStyleAdapter.
        this.activity.fontStyleAdapter = new BackgroundColorAdapter(this.activity, R.layout.xmlabc31, StickerCatalog.colors, this.activity);
        this.activity.fontBackgroundGrid.setAdapter(this.activity.fontStyleAdapter);
    }
}
