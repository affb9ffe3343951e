package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the font style grid, backed by the activity's fontStyles list.
 */
class TextTabClickListener2 implements View.OnClickListener {
    final Loprtaoiob1 activity;

    TextTabClickListener2(Loprtaoiob1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoiob1.hideKeyboardFor(activity, activity.textPreview);
        activity.fontStyleGrid.setVisibility(View.VISIBLE);
        activity.fontColorGrid.setVisibility(View.GONE);
        activity.fontBackColorGrid.setVisibility(View.GONE);
        activity.fontBackColorsLayout.setVisibility(View.GONE);
        // The adapter is rebuilt from fontStyles on each click, so changes to that list show up on
        // the next tap.
        activity.fontStyleAdapter = new FontStyleAdapter(activity, R.layout.xmlabc28, activity.fontStyles, activity);
        activity.fontStyleGrid.setAdapter(activity.fontStyleAdapter);
    }
}
