/*
 * Switches the text tool to the font-color tab. It marks this button as pressed, resets the
 * others, hides the keyboard and shows only the font color grid.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.GridView;

class SecondTabClickListener implements View.OnClickListener {
	final Xartuedx1 owner;

	SecondTabClickListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		// Only this button takes the pressed color.
		owner.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		Xartuedx1.hideKeyboardFor(owner, owner.textPreview);
		owner.fontStyleGrid.setVisibility(GridView.GONE);
		owner.fontColorGrid.setVisibility(GridView.VISIBLE);
		owner.backgroundGrid.setVisibility(GridView.GONE);
		owner.fontBackColors.setVisibility(GridView.GONE);
		// A new FontColorAdapter over StickerCatalog.colors is created on each click and stored in
		// backColorAdapter.
		owner.backColorAdapter = new FontColorAdapter(owner,
				R.layout.xmlabc31, StickerCatalog.colors,
				owner);
		owner.fontColorGrid.setAdapter(owner.backColorAdapter);
	}
}
