package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the text alignment and shows the matching icon on the alignment button.
 */
class AlignToggleClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    AlignToggleClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        host.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontBoldButton.setBackgroundResource(R.color.text_dial_pressed);
        host.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // cycles the text alignment: centre -> left -> right -> centre
        if (host.selectedFrame == 1) {
            host.selectedFrame = 2;
            host.textPreview.setGravity(Gravity.LEFT);
            host.fontBoldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (host.selectedFrame == 2) {
            host.selectedFrame = 3;
            host.textPreview.setGravity(Gravity.RIGHT);
            host.fontBoldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (host.selectedFrame == 3) {
            host.selectedFrame = 1;
            host.textPreview.setGravity(Gravity.CENTER);
            host.fontBoldButton.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
