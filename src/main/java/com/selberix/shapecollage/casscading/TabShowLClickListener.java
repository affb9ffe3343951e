package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.FontStyleAdapter;

/**
 * Shows the font style tab: highlights its button and shows only the font grid.
 */
class TabShowLClickListener implements View.OnClickListener {
    final Loprtaoiot1 activity;
    TabShowLClickListener(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoiot1.hideKeyboard(activity, activity.textView);

        activity.fontStyleGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);

        // Font choices come from the activity's fontPaths list; a new adapter is built per tap.
        activity.stickerListener = new FontStyleAdapter(
                activity, R.layout.xmlabc28,
                activity.fontPaths, activity);

        activity.fontStyleGrid.setAdapter(activity.stickerListener);
    }
}
