/*
 * Switches the text tool to its text-color page: only the color button is marked pressed, the
 * keyboard is hidden, the color grid is shown, and the other two grids and the back-color layout
 * are hidden.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.FontColorAdapter;

class ShowSecondLayoutClickListener implements View.OnClickListener {

	final Loprtaoiou1 owner;

	ShowSecondLayoutClickListener(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.keyboardButton
				.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.colorButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.backColorButton
				.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		Loprtaoiou1.hideKeyboard(owner, owner.textPreview);
		owner.fontStyleGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.VISIBLE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.backColorsLayout.setVisibility(View.GONE);
		// A new FontColorAdapter over StickerCatalog.colors is built on every click and replaces
		// colorAdapter; the owner is passed both as context and as the final argument.
		owner.colorAdapter = new FontColorAdapter(
				owner, R.layout.xmlabc31,
				StickerCatalog.colors, owner);
		owner.colorGrid.setAdapter(owner.colorAdapter);
	}
}
