/*
 * Switches the text tool to the background-color tab. It marks this button as pressed, resets the
 * others, hides the keyboard and shows only the background color grids.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.GridView;

class GridTabClickListener implements View.OnClickListener {
	final Xartuedx1 owner;

	GridTabClickListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		// Only this button gets the pressed color.
		owner.fontBackColorButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		
		Xartuedx1.hideKeyboardFor(owner, owner.textPreview);
		owner.fontStyleGrid.setVisibility(GridView.GONE);
		owner.fontColorGrid.setVisibility(GridView.GONE);
		owner.backgroundGrid.setVisibility(GridView.VISIBLE);
		owner.fontBackColors.setVisibility(GridView.VISIBLE);
		// A new adapter over StickerCatalog.colors is built on every click and replaces the
		// previous one on the grid.
		owner.backgroundAdapter = new BackgroundColorAdapter(owner,
				R.layout.xmlabc31, StickerCatalog.colors,
				owner);
		owner.backgroundGrid.setAdapter(owner.backgroundAdapter);
	}
}
