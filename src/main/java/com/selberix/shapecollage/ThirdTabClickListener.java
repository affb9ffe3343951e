/*
 * Switches the text tool to the font-style tab. It marks this button as pressed, resets the
 * others, hides the keyboard and shows only the font style grid.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.GridView;

class ThirdTabClickListener implements View.OnClickListener {
	final Xartuedx1 owner;

	ThirdTabClickListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		Xartuedx1.hideKeyboardFor(owner, owner.textPreview);
		owner.fontStyleGrid.setVisibility(GridView.VISIBLE);
		owner.fontColorGrid.setVisibility(GridView.GONE);
		owner.backgroundGrid.setVisibility(GridView.GONE);
		owner.fontBackColors.setVisibility(GridView.GONE);
		// A new FontStyleAdapter over the owner's fontPaths is created on each click and stored in
		// fontColorAdapter.
		owner.fontColorAdapter = new FontStyleAdapter(owner,
				R.layout.xmlabc28, owner.fontPaths, owner);
		owner.fontStyleGrid.setAdapter(owner.fontColorAdapter);
	}
}
