/*
 * Switches the text tool to its font-style page: only the style button is marked pressed, the
 * keyboard is hidden, the font-style grid is shown, and the other grids and the back-color layout
 * are hidden.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.FontStyleAdapter;

class ShowThirdLayoutClickListener implements View.OnClickListener {

	final Loprtaoiou1 owner;

	ShowThirdLayoutClickListener(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		// All six toolbar buttons are reset in each page listener, and exactly one of them gets
		// the pressed color, here styleButton.
		owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.styleButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		Loprtaoiou1.hideKeyboard(owner, owner.textPreview);
		owner.fontStyleGrid.setVisibility(View.VISIBLE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.backColorsLayout.setVisibility(View.GONE);
		// Font choices come from the owner's fontPaths list; a fresh adapter replaces fontAdapter
		// on each click.
		owner.fontAdapter = new FontStyleAdapter(owner,
				R.layout.xmlabc28, owner.fontPaths, owner);
		owner.fontStyleGrid.setAdapter(owner.fontAdapter);
	}
}
