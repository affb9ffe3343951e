package com.selberix.shapecollage;

import android.os.Bundle;

/**
 * The online frame gallery of Xartuedeth1: Xartuedete1's frame list, opening Xartuedeth1.
 */
public class Xartuedetj1 extends Xartuedete1 {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set after super.onCreate, so interstitialAd must already exist by then or this line
		// throws.
		interstitialAd.setAdListener(new AdClosedListener(this));
	}

	@Override
	Class<?> editorClass() {
		// Frames chosen in this gallery open in Xartuedeth1.
		return Xartuedeth1.class;
	}
}
