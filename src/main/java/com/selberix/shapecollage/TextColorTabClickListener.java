/*
 * Switches the text dialog to the font style panel: it marks fontStyleButton as pressed, hides the
 * keyboard, shows fontStyleGrid alone and fills it with fonts from fontPaths.
 */
package com.selberix.shapecollage;

import android.view.View;

class TextColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    TextColorTabClickListener(CollageEditorActivity host) { this.activity = host; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageEditorActivity.hideKeyboardFor(activity, activity.textPreview);
        // Only one of the three grids is visible at a time, and the background colour row is
        // hidden along with its grid.
        activity.fontStyleGrid.setVisibility(View.VISIBLE);
        activity.fontColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // A fresh FontStyleAdapter is built on each click and replaces the previous one.
        activity.fontStyleAdapter = new FontStyleAdapter(activity, R.layout.xmlabc28, activity.fontPaths, activity);
        activity.fontStyleGrid.setAdapter(activity.fontStyleAdapter);
    }
}
