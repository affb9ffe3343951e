/*
 * Cycles the text preview's alignment on each click, marking boldButton as the active toolbar
 * button and resetting the backgrounds of the other five buttons.
 */
package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    TextAlignClickListener(CollageEditorActivity host) { this.activity = host; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // boldButton gets the pressed colour, and its icon is swapped below to match the new
        // alignment.
        activity.boldButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // counter holds the current step: from 1 the text goes left, from 2 right, and from 3 back
        // to center, so a click at 2 sets counter to 3 with right alignment. A counter outside 1
        // to 3 changes neither gravity nor icon.
        if (activity.counter == 1) {
            activity.counter = 2;
            activity.textPreview.setGravity(Gravity.LEFT);
            activity.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (activity.counter == 2) {
            activity.counter = 3;
            activity.textPreview.setGravity(Gravity.RIGHT);
            activity.boldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (activity.counter == 3) {
            activity.counter = 1;
            activity.textPreview.setGravity(Gravity.CENTER);
            activity.boldButton.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
