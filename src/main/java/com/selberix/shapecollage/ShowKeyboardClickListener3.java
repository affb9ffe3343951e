/*
 * Marks the keyboard button as the active tab of Xartuedeth1's text toolbar and toggles the soft
 * keyboard.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

@SuppressLint("ResourceAsColor")
class ShowKeyboardClickListener3 implements View.OnClickListener {

	ShowKeyboardClickListener3(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

	public void onClick(final View v) {

        // Uses the same highlighting scheme as the other toolbar listeners, here with
        // fontKeyboardBtn pressed and the rest reset.
        owner.fontKeyboardBtn.setBackgroundResource(R.color.text_dial_pressed);
        owner.fontStyleBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontColorBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontBackColorBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.boldBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontDoneBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);


		InputMethodManager imm = (InputMethodManager) 
			       owner.getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput shows the keyboard with SHOW_FORCED when it is hidden, and hides it
			// under HIDE_IMPLICIT_ONLY when it is showing.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
			      InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	private final Xartuedeth1 owner;
}
