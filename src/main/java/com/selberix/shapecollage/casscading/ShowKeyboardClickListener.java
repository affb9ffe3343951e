/*
 * Marks the keyboard button as the pressed toolbar item and toggles the soft keyboard on click.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selberix.shapecollage.R;

class ShowKeyboardClickListener implements View.OnClickListener {

	final Loprtaoiou1 owner;

	ShowKeyboardClickListener(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		
		owner.keyboardButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		
		// toggleSoftInput hides the keyboard when it is already showing, so a second click closes
		// it; unlike the page buttons, this listener leaves the grids untouched.
		InputMethodManager imm = (InputMethodManager) owner
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
