package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class ToggleAlignClickListener implements View.OnClickListener {
	final CollageEditActivity owner;

	ToggleAlignClickListener(CollageEditActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		// Marks boldBtn as active and rotates the text alignment.
		owner.keyboardBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.fontColorBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.backColorBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.boldBtn.setBackgroundResource(R.color.text_dial_pressed);
		owner.doneBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		// Alignment cycles center to left to right to center (1, 2, 3); any other mode leaves it
		// unchanged.
		if (owner.layoutMode == 1) {
			owner.layoutMode = 2;
			owner.textPreview.setGravity(
				Gravity.LEFT);
			owner.boldBtn.setImageResource(R.drawable.txt_alig_lft_luncher);
		} else if (owner.layoutMode == 2) {
			owner.layoutMode = 3;
			owner.textPreview.setGravity(
				Gravity.RIGHT);
			owner.boldBtn.setImageResource(R.drawable.txt_alig_right);
		} else if (owner.layoutMode == 3) {
			owner.layoutMode = 1;
			owner.textPreview.setGravity(
				Gravity.CENTER);
			owner.boldBtn.setImageResource(R.drawable.txt_slign_cntr);
		}
	}
}
