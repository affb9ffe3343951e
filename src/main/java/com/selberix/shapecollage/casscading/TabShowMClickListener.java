package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.BackgroundColorAdapter;

/**
 * Shows the background colour tab: highlights its button and shows only the background grid and
 * its layout.
 */
class TabShowMClickListener implements View.OnClickListener {
    final Loprtaoiot1 activity;
    TabShowMClickListener(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoiot1.hideKeyboard(activity, activity.textView);

        activity.fontStyleGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on every tap and stored on the activity.
        activity.colorDialogListener = new BackgroundColorAdapter(activity, R.layout.loadxasdc1, StickerCatalog.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.colorDialogListener);

    }
}
