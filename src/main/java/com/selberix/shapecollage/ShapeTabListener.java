package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the font-colour tab and hides the style and background grids.
 */
class ShapeTabListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;

    ShapeTabListener(CollageEditorActivity2 actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageEditorActivity2.hideKeyboardFor(this.activity, this.activity.fontPreviewView);
        this.activity.fontStyleGrid.setVisibility(View.GONE);
        this.activity.fontColorGrid.setVisibility(View.VISIBLE);
        this.activity.fontBackgroundGrid.setVisibility(View.GONE);
        this.activity.fontBackColorsLayout.setVisibility(View.GONE);

        // The colour adapter is stored in backgroundAdapter and rebuilt on every click.
        this.activity.backgroundAdapter = new FontColorAdapter(this.activity, R.layout.xmlabc31, StickerCatalog.colors, this.activity);
        this.activity.fontColorGrid.setAdapter(this.activity.backgroundAdapter);
    }
}
