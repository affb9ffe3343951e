package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the font-style tab, listing the fonts in fontPaths.
 */
class FontTabListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;

    FontTabListener(CollageEditorActivity2 actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageEditorActivity2.hideKeyboardFor(this.activity, this.activity.fontPreviewView);
        this.activity.fontStyleGrid.setVisibility(View.VISIBLE);
        this.activity.fontColorGrid.setVisibility(View.GONE);
        this.activity.fontBackgroundGrid.setVisibility(View.GONE);
        this.activity.fontBackColorsLayout.setVisibility(View.GONE);

        // The style adapter is stored in colorPickerAdapter and rebuilt on every click.
        this.activity.colorPickerAdapter = new FontStyleAdapter(this.activity, R.layout.xmlabc28, this.activity.fontPaths, this.activity);
        this.activity.fontStyleGrid.setAdapter(this.activity.colorPickerAdapter);
    }
}
