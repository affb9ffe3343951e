/*
 * Steps the preview's text alignment on each click. The current step is kept in the owner's
 * scaleFactor, and boldButton shows a matching icon and is marked as the pressed toolbar item.
 */
package com.selberix.shapecollage.casscading;

import android.view.Gravity;
import android.view.View;

import com.selberix.shapecollage.R;

class TextAlignClickListener2 implements View.OnClickListener {
	
	final Loprtaoiou1 owner;

	TextAlignClickListener2(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {

		owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);

		// cycles the text alignment: center -> left -> right -> center
		if (owner.scaleFactor == 1) {
			// Any scaleFactor other than 1, 2 or 3 matches no branch, so the click then only
			// updates the toolbar highlights.
			owner.scaleFactor = 2;
			owner.textPreview.setGravity(Gravity.LEFT);
			owner.boldButton.setImageResource(R.drawable.txt_alig_lft_luncher);
		} else if (owner.scaleFactor == 2) {
			owner.scaleFactor = 3;
			owner.textPreview.setGravity(Gravity.RIGHT);
			owner.boldButton.setImageResource(R.drawable.txt_alig_right);
		} else if (owner.scaleFactor == 3) {
			owner.scaleFactor = 1;
			owner.textPreview.setGravity(Gravity.CENTER);
			owner.boldButton.setImageResource(R.drawable.txt_slign_cntr);
		}
	}
}
