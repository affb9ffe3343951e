/*
 * Click handler for Xartuedeth1's alignment button. It highlights that button and steps the text
 * alignment through a cycle of center, left and right, updating the button icon to match.
 */
package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class ToggleAlignClickListener implements View.OnClickListener {
	final Xartuedeth1 owner;

	ToggleAlignClickListener(Xartuedeth1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.fontKeyboardBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.fontColorBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.fontBackColorBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		// boldBtn serves as the alignment button and gets the pressed color; every other button is
		// reset.
		owner.boldBtn.setBackgroundResource(R.color.text_dial_pressed);
		owner.fontDoneBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		// pageIndex holds the alignment state: 1 is center, 2 is left and 3 is right. Each click
		// moves to the next value, so 1 becomes 2 and sets LEFT, and 3 becomes 1 and sets CENTER.
		// Any other value leaves the alignment unchanged.
		if (owner.pageIndex == 1) {
			owner.pageIndex = 2;
			owner.textPreview.setGravity(
				Gravity.LEFT);
			owner.boldBtn.setImageResource(R.drawable.txt_alig_lft_luncher);
		} else if (owner.pageIndex == 2) {
			owner.pageIndex = 3;
			owner.textPreview.setGravity(
				Gravity.RIGHT);
			owner.boldBtn.setImageResource(R.drawable.txt_alig_right);
		} else if (owner.pageIndex == 3) {
			owner.pageIndex = 1;
			owner.textPreview.setGravity(
				Gravity.CENTER);
			owner.boldBtn.setImageResource(R.drawable.txt_slign_cntr);
		}
	}
}
