/*
 * Switches the text dialog to the font-style tab. It highlights the style button, hides the
 * keyboard, shows only the font-style grid, and fills that grid with a new FontStyleAdapter over
 * the activity's fontPaths.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.FontStyleAdapter;

class TabShowLClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    TabShowLClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Opdacaddextrsas.hideKeyboard(activity, activity.fontPreviewText);

        // Only one of the three grids is visible at a time. The back-colors layout belongs to the
        // background tab, so it is hidden here too.
        activity.fontStylesGrid.setVisibility(View.VISIBLE);
        activity.fontColorsGrid.setVisibility(View.GONE);
        activity.backgroundColorsGrid.setVisibility(View.GONE);
        activity.backColorsLayout.setVisibility(View.GONE);

        // A new adapter is built on every tap; the activity is passed both as the context and as
        // the adapter's last argument.
        activity.fontStyleAdapter = new FontStyleAdapter(
                activity, R.layout.xmlabc28,
                activity.fontPaths, activity);

        activity.fontStylesGrid.setAdapter(activity.fontStyleAdapter);
    }
}
