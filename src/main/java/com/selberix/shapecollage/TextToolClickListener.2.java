package com.selberix.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard tool and toggles the soft keyboard.
 */
class TextToolClickListener implements View.OnClickListener {
	final Xartueda1 activity;
	TextToolClickListener(Xartueda1 activity){ this.activity = activity; }
	public void onClick(View v){
		
		activity.fontKeyboardIcon.setBackgroundResource(R.color.text_dial_pressed);    
		activity.fontStyleIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		activity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		activity.backColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		activity.boldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		activity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard icon is marked pressed and every other text-toolbar icon is reset, so only
		// one tool shows as active at a time.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}
}
