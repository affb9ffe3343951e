package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener6 implements View.OnFocusChangeListener {
  
	FocusLostListener6(CollageEditActivity act){
		super();
		this.owner = act;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		// Hides the keyboard only when focus is lost, not when gained.
		if(!hasFocus)
			owner.hideKeyboard();
	}

	private final CollageEditActivity owner;
}
