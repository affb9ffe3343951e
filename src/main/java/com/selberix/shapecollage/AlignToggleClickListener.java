/*
 * Cycles the text preview's alignment on each tap and marks the alignment button as the active
 * toolbar tab. The host's zoomLevel field holds the state (1, 2 or 3), and each tap sets gravity
 * and icon together so they stay in step.
 */
package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    AlignToggleClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    /**
     * All six buttons' backgrounds are reset first and only boldButton gets the pressed colour. A
     * zoomLevel outside 1 to 3 matches no branch, so alignment and icon stay unchanged.
     */
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.boldButton.setBackgroundResource(R.color.text_dial_pressed);
        host.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // cycles the text alignment: centre -> left -> right -> centre
        if (host.zoomLevel == 1) {
            host.zoomLevel = 2;
            host.textPreview.setGravity(Gravity.LEFT);
            host.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
        } else if (host.zoomLevel == 2) {
            host.zoomLevel = 3;
            host.textPreview.setGravity(Gravity.RIGHT);
            host.boldButton.setImageResource(R.drawable.txt_alig_right);
        } else if (host.zoomLevel == 3) {
            host.zoomLevel = 1;
            host.textPreview.setGravity(Gravity.CENTER);
            host.boldButton.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
