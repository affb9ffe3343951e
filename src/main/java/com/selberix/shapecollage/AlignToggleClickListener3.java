/*
 * Handles taps on the alignment button of the text toolbar. Each tap marks that button as the
 * pressed one and moves the text preview's gravity one step on. It also swaps the button's icon to
 * match the new alignment. The current step is held in the activity's alphaValue field, so it
 * carries over from one tap to the next.
 */
package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener3 implements View.OnClickListener {
    final CollageActivity2 activity;

    AlignToggleClickListener3(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBgColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // Only fontBoldButton gets the pressed colour. The other five buttons get the plain
        // toolbar drawable, so one button at a time looks selected.
        activity.fontBoldButton.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // Cycles the text alignment: center -> left -> right -> center
        if (activity.alphaValue == 1) {
            // An alphaValue other than 1, 2 or 3 matches no branch, so such a tap changes only the
            // button backgrounds.
            activity.alphaValue = 2;
            activity.textPreview.setGravity(Gravity.LEFT);
            activity.fontBoldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (activity.alphaValue == 2) {
            activity.alphaValue = 3;
            activity.textPreview.setGravity(Gravity.RIGHT);
            activity.fontBoldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (activity.alphaValue == 3) {
            activity.alphaValue = 1;
            activity.textPreview.setGravity(Gravity.CENTER);
            activity.fontBoldButton.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
