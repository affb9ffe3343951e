/*
 * Switches the font dialog to its style page. It marks fontStyleButton as pressed, hides the
 * keyboard, shows fontStyleGrid, and hides both colour grids and backColorLayout. It then fills
 * the grid with a new FontStyleAdapter over the activity's fontPaths.
 */
package com.selberix.shapecollage;

import android.view.View;

class TextTabClickListener2 implements View.OnClickListener {
    final CollageActivity2 activity;

    TextTabClickListener2(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBgColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        CollageActivity2.hideKeyboardFor(activity, activity.textPreview);
        activity.fontStyleGrid.setVisibility(View.VISIBLE);
        activity.fontColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // This adapter uses layout xmlabc28, unlike the two colour pages, which use xmlabc31. A
        // fresh adapter replaces the previous one on every tap.
        activity.fontStyleAdapter = new FontStyleAdapter(activity, R.layout.xmlabc28, activity.fontPaths, activity);
        activity.fontStyleGrid.setAdapter(activity.fontStyleAdapter);
    }
}
