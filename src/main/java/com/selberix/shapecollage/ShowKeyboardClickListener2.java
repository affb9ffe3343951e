/*
 * Marks the keyboard button as pressed, resets the other toolbar buttons and toggles the soft
 * keyboard.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener2 implements View.OnClickListener {
	final Xartuedx1 owner;

	ShowKeyboardClickListener2(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.color.text_dial_pressed);
		owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		InputMethodManager imm = (InputMethodManager) owner
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// toggleSoftInput shows the keyboard when hidden and hides it when shown, so a second
		// click closes it. SHOW_FORCED keeps it open until it is hidden explicitly.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
