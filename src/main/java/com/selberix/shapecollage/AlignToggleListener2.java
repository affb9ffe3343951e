package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

/**
 * Steps text alignment in a cycle: centre, then left, then right, then back to centre.
 */
class AlignToggleListener2 implements View.OnClickListener {
    final CollageEditorActivity2 activity;

    AlignToggleListener2(CollageEditorActivity2 actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // frameCount holds the alignment state here, 1 centre, 2 left, 3 right. Any other value
        // leaves the alignment unchanged.
        if (this.activity.frameCount == 1) {
            this.activity.frameCount = 2;
            this.activity.fontPreviewView.setGravity(Gravity.LEFT);
            this.activity.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (this.activity.frameCount == 2) {
            this.activity.frameCount = 3;
            this.activity.fontPreviewView.setGravity(Gravity.RIGHT);
            this.activity.boldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (this.activity.frameCount == 3) {
            this.activity.frameCount = 1;
            this.activity.fontPreviewView.setGravity(Gravity.CENTER);
            this.activity.boldButton.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
