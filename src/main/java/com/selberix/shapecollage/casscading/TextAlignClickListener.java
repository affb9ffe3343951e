/*
 * Cycles the preview text's alignment on each tap of the align button and updates the button's
 * icon to match; in the toolbar this button is the one held as boldButton. The current step lives
 * in the activity's scale field, so the cycle continues from tap to tap.
 */
package com.selberix.shapecollage.casscading;

import android.view.Gravity;
import android.view.View;

import com.selberix.shapecollage.R;

class TextAlignClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    TextAlignClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {

        // Highlights boldButton as pressed and resets the other five toolbar buttons.
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.boldButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);

        // scale steps 1 to 2 to 3 and back to 1, setting left, right, then center; any other
        // value changes nothing.
        if (activity.scale == 1) {
            activity.scale = 2;
            // LEFT and RIGHT set no vertical gravity while CENTER centers both ways, so the text's
            // vertical position can shift between steps.
            activity.fontPreviewText.setGravity(Gravity.LEFT);
            activity.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (activity.scale == 2) {
            activity.scale = 3;
            activity.fontPreviewText.setGravity(Gravity.RIGHT);
            activity.boldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (activity.scale == 3) {
            activity.scale = 1;
            activity.fontPreviewText.setGravity(Gravity.CENTER);
            activity.boldButton.setImageResource(R.drawable.txt_slign_cntr);
        }

    }
}
