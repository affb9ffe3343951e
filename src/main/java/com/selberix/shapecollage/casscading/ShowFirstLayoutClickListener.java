/*
 * Switches the text tool to its background-color page on click. Only the back-color button is
 * marked pressed and the keyboard is hidden. The font-style and text-color grids are hidden, while
 * the background-color grid and its layout are shown and filled from StickerCatalog.colors.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.BackgroundColorAdapter;

class ShowFirstLayoutClickListener implements View.OnClickListener {

	final Loprtaoiou1 owner;

	ShowFirstLayoutClickListener(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.keyboardButton
				.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.backColorButton
				.setBackgroundResource(R.color.text_dial_pressed);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		Loprtaoiou1.hideKeyboard(owner, owner.textPreview);
		// Every page listener sets all three grids, so whichever page was open before is hidden no
		// matter the click order.
		owner.fontStyleGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.VISIBLE);
		owner.backColorsLayout.setVisibility(View.VISIBLE);
		// A fresh adapter is built on every click, replacing whatever backColorAdapter held before.
		owner.backColorAdapter = new BackgroundColorAdapter(owner,
				R.layout.loadxasdc1, StickerCatalog.colors, owner);
		owner.backgroundColorGrid.setAdapter(owner.backColorAdapter);
	}
}
