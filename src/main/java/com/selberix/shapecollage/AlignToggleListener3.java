/*
 * Steps the text preview's alignment one mode per click, keeping the current mode in the
 * activity's shared defaultMode field. The align button is the boldIcon view: it is the one
 * toolbar icon drawn pressed, and its image is swapped to show the new alignment.
 */
package com.selberix.shapecollage;

import android.view.View;

class AlignToggleListener3
implements View.OnClickListener {
    final TextEditorActivity activity;

    AlignToggleListener3(TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.fontKeyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldIcon.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // Cycles center (1) -> left (2) -> right (3) -> center
        if (this.activity.defaultMode == 1) {
            // From mode 1 the next step is mode 2, gravity 3 and the left-align image; each branch
            // returns, so one click advances exactly one step.
            this.activity.defaultMode = 2;
            this.activity.textPreview.setGravity(3);
            this.activity.boldIcon.setImageResource(R.drawable.txt_alig_lft_luncher);
            return;
        }
        if (this.activity.defaultMode == 2) {
            this.activity.defaultMode = 3;
            this.activity.textPreview.setGravity(5);
            this.activity.boldIcon.setImageResource(R.drawable.txt_alig_right);
            return;
        }
        // A defaultMode outside 1 to 3 matches no branch, so the click then only resets the
        // toolbar backgrounds.
        if (this.activity.defaultMode == 3) {
            this.activity.defaultMode = 1;
            this.activity.textPreview.setGravity(17);
            this.activity.boldIcon.setImageResource(R.drawable.txt_slign_cntr);
            return;
        }
    }
}
