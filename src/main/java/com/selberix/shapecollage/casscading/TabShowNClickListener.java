package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.FontColorAdapter;

/**
 * Shows the text colour tab: highlights its button and shows only the text colour grid.
 */
class TabShowNClickListener implements View.OnClickListener {
    final Loprtaoiot1 activity;
    TabShowNClickListener(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {

        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoiot1.hideKeyboard(activity, activity.textView);

        activity.fontStyleGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);

        // A new adapter is built on every tap and stored on the activity.
        activity.overlayListener = new FontColorAdapter(activity, R.layout.xmlabc31, StickerCatalog.colors, activity);
        activity.textColorGrid.setAdapter(activity.overlayListener);

    }
}
