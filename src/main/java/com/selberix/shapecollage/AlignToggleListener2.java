/*
 * Click handler for the alignment button of the text dialog. It gives that button the pressed
 * colour, resets the other five toolbar buttons, and cycles the gravity of the preview text. The
 * activity's counter field holds the current alignment step and is read and advanced on every
 * click.
 */
package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener2 implements View.OnClickListener {
    final ShapeCollageActivity activity;

    AlignToggleListener2(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // The cycle runs 1 to 2 to 3 and back to 1, setting left, right, then centre. For example,
        // counter 3 becomes 1 and centres the text. Any other counter value leaves the gravity and
        // the icon unchanged.
        if (this.activity.counter == 1) {
            this.activity.counter = 2;
            this.activity.textPreview.setGravity(Gravity.LEFT);
            this.activity.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (this.activity.counter == 2) {
            this.activity.counter = 3;
            this.activity.textPreview.setGravity(Gravity.RIGHT);
            this.activity.boldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (this.activity.counter == 3) {
            this.activity.counter = 1;
            this.activity.textPreview.setGravity(Gravity.CENTER);
            this.activity.boldButton.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
