/*
 * Click handler for Xartuedeth1's background color tab. It hides the keyboard, shows the
 * background color grid and its layout while hiding the other grids, and gives the grid a new
 * BackgroundColorAdapter.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShowListClickListener implements View.OnClickListener {
	final Xartuedeth1 owner;

	ShowListClickListener(Xartuedeth1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		// Marks fontBackColorBtn as the active tab and shows the background color grid.
		owner.fontKeyboardBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.fontColorBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.fontBackColorBtn.setBackgroundResource(
			R.color.text_dial_pressed);
		owner.boldBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontDoneBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		// The keyboard is hidden so it does not cover the color grid.
		Xartuedeth1.hideKeyboardFrom(owner, owner.textPreview);
		owner.fontStyleGrid.setVisibility(View.GONE);
		owner.fontColorGrid.setVisibility(View.GONE);
		// Both backColorGrid and backColorLayout are made visible, and the style and font color
		// grids are hidden.
		owner.backColorGrid.setVisibility(View.VISIBLE);
		owner.backColorLayout.setVisibility(View.VISIBLE);
		// The BackgroundColorAdapter is stored in the field named fontColorAdapter and is rebuilt
		// on every click.
		owner.fontColorAdapter = new BackgroundColorAdapter(owner,
			R.layout.xmlabc31, StickerCatalog.colors, owner);
		owner.backColorGrid.setAdapter(owner.fontColorAdapter);
	}
}
