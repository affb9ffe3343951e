package com.selberix.shapecollage;

import android.view.View;

class ShowListClickListener implements View.OnClickListener {
	final CollageEditActivity owner;

	ShowListClickListener(CollageEditActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		// Marks backColorBtn as the active tab and shows the background color grid.
		owner.keyboardBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.fontColorBtn.setBackgroundResource(
			R.drawable.txt_toolbar_lunchs);
		owner.backColorBtn.setBackgroundResource(
			R.color.text_dial_pressed);
		owner.boldBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.doneBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		CollageEditActivity.hideKeyboardFor(owner, owner.textPreview);
		owner.fontStyleGrid.setVisibility(View.GONE);
		owner.fontColorGrid.setVisibility(View.GONE);
		owner.backColorGrid.setVisibility(View.VISIBLE);
		owner.backColorsLayout.setVisibility(View.VISIBLE);
		// This adapter is stored in fontStyleAdapter although it fills backColorGrid; it is built
		// fresh on every click.
		owner.fontStyleAdapter = new BackgroundColorAdapter(owner,
			R.layout.xmlabc31, StickerCatalog.colors, owner);
		owner.backColorGrid.setAdapter(owner.fontStyleAdapter);
	}
}
