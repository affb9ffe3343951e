/*
 * Cycles the preview text's alignment on each click, using the activity's zoomLevel field as a
 * three-state counter: 1 goes to 2 and sets left gravity (3), 2 goes to 3 and sets right (5), and
 * 3 goes back to 1 and sets centre (17). The button icon changes to match each step. Before that,
 * the click highlights the bold button and resets the other five toolbar buttons.
 */
package com.selberix.shapecollage;

import android.view.View;

class AlignToggleClickListener2 implements View.OnClickListener {
    final ShapeCollageActivity2 owner;

    AlignToggleClickListener2(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.boldButton.setBackgroundResource(R.color.text_dial_pressed);
        owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // A zoomLevel outside 1 to 3 matches no branch, so the click then only changes the button
        // highlights.
        if (owner.zoomLevel == 1) {
            owner.zoomLevel = 2;
            owner.previewTextView.setGravity(3);
            owner.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
            return;
        }
        if (owner.zoomLevel == 2) {
            owner.zoomLevel = 3;
            owner.previewTextView.setGravity(5);
            owner.boldButton.setImageResource(R.drawable.txt_alig_right);
            return;
        }
        if (owner.zoomLevel == 3) {
            owner.zoomLevel = 1;
            owner.previewTextView.setGravity(17);
            owner.boldButton.setImageResource(R.drawable.txt_slign_cntr);
            return;
        }
    }
}
