/*
 * On click, closes the owning activity by calling its finish method.
 */
package com.selberix.shapecollage;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final Xartuedw owner;

	FinishClickListener(Xartuedw owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
