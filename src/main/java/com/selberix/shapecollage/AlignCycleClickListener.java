/*
 * Cycles the text preview's alignment on each click, marking this tool's button as pressed and
 * resetting the other five toolbar buttons to the normal background.
 */
package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignCycleClickListener implements View.OnClickListener {
	final Xartuedx1 owner;

	AlignCycleClickListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);

		// zoomLevel holds the alignment step. 1 moves to left, 2 moves to right and 3 moves back
		// to center, so three clicks starting from 1 return to 1. Any other value leaves the
		// gravity and the icon unchanged.
		if (owner.zoomLevel == 1) {
			owner.zoomLevel = 2;
			owner.textPreview.setGravity(Gravity.LEFT);
			owner.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
		} else if (owner.zoomLevel == 2) {
			owner.zoomLevel = 3;
			owner.textPreview.setGravity(Gravity.RIGHT);
			owner.boldButton.setImageResource(R.drawable.txt_alig_right);
		} else if (owner.zoomLevel == 3) {
			owner.zoomLevel = 1;
			owner.textPreview.setGravity(Gravity.CENTER);
			owner.boldButton.setImageResource(R.drawable.txt_slign_cntr);
		}
	}
}
