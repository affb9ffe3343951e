/*
 * Click handler for Xartuedeth1's font color tab. It highlights that tab, hides the keyboard,
 * shows only the font color grid and gives that grid a new FontColorAdapter.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShowGridClickListener implements View.OnClickListener {
	final Xartuedeth1 owner;

	ShowGridClickListener(Xartuedeth1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.fontKeyboardBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		// fontColorBtn is the only button given the pressed color; the rest are reset.
		owner.fontColorBtn.setBackgroundResource(
			R.color.text_dial_pressed);
		owner.fontBackColorBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.boldBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontDoneBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		Xartuedeth1.hideKeyboardFrom(owner, owner.textPreview);
		owner.fontStyleGrid.setVisibility(View.GONE);
		// Only fontColorGrid stays visible; the style grid, the background grid and the background
		// layout are hidden.
		owner.fontColorGrid.setVisibility(View.VISIBLE);
		owner.backColorGrid.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.GONE);
		// The FontColorAdapter is stored in the field named backColorAdapter and is rebuilt on
		// every click.
		owner.backColorAdapter = new FontColorAdapter(owner, R.layout.xmlabc31, StickerCatalog.colors, owner);
		owner.fontColorGrid.setAdapter(owner.backColorAdapter);
	}
}
