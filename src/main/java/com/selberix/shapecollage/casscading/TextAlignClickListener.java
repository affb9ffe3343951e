package com.selberix.shapecollage.casscading;

import android.view.Gravity;
import android.view.View;

import com.selberix.shapecollage.R;

/**
 * Cycles the text alignment on each tap and shows the matching icon.
 */
class TextAlignClickListener implements View.OnClickListener {
    final Loprtaoiot1 activity;
    TextAlignClickListener(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {

        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBoldButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);

        // sizeScale steps 1 to 2 to 3 and back to 1, setting left, right, then center; any other
        // value changes nothing.
        if (activity.sizeScale == 1) {
            activity.sizeScale = 2;
            activity.textView.setGravity(Gravity.LEFT);
            activity.fontBoldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (activity.sizeScale == 2) {
            activity.sizeScale = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.fontBoldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (activity.sizeScale == 3) {
            activity.sizeScale = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.fontBoldButton.setImageResource(R.drawable.txt_slign_cntr);
        }

    }
}
