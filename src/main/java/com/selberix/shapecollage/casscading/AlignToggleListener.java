/*
 * Cycles the preview text's horizontal alignment on each click, highlights the align button and
 * resets the other five toolbar buttons to their normal background.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;

class AlignToggleListener implements View.OnClickListener {
    final Loprtaoiov1 activity;

    AlignToggleListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // scaleFactor holds the alignment state: 1 becomes left (Gravity 3) and 2, 2 becomes right
        // (Gravity 5) and 3, and 3 returns to center (Gravity 17) and 1. Any other value matches
        // no branch, so the click then changes only the button backgrounds.
        if (this.activity.scaleFactor == 1) {
            this.activity.scaleFactor = 2;
            this.activity.previewText.setGravity(3);
            this.activity.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (this.activity.scaleFactor == 2) {
            this.activity.scaleFactor = 3;
            this.activity.previewText.setGravity(5);
            this.activity.boldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (this.activity.scaleFactor == 3) {
            this.activity.scaleFactor = 1;
            this.activity.previewText.setGravity(17);
            this.activity.boldButton.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
