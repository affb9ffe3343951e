/*
 * Cycles the alignment of the editor's textView through three states on each click. The current
 * state is kept in the editor's shared scale field, and the button icon is swapped to match.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;

class AlignmentToggleClickListener implements View.OnClickListener {
    final Loprtaoior1 editor;

    AlignmentToggleClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }


    public void onClick(View v) {
        editor.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.boldButton.setBackgroundResource(R.color.text_dial_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);

        // scale steps from 1 to 2 to 3 and back to 1. In Android gravity, 5 - 2 = 3 is LEFT, 5 is
        // RIGHT and 17 is CENTER, so a click from state 1 gives left alignment. Any other scale
        // value leaves the alignment and the icon unchanged.
        if (editor.scale == 1) {
            editor.scale = 2;

            editor.textView.setGravity(5 - 2);
            editor.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (editor.scale == 2) {
            editor.scale = 3;

            editor.textView.setGravity(5);
            editor.boldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (editor.scale == 3) {
            editor.scale = 1;

            editor.textView.setGravity(17);
            editor.boldButton.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
