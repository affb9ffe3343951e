/*
 * Ad listener for the Cxrxtrsc1 activity whose load-failure callback does nothing, so a failed
 * load causes no visible change.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class FailedAdListener extends AdListener {
	final Cxrxtrsc1 activity;

	FailedAdListener(Cxrxtrsc1 shapeActivitySeven) {
		activity = shapeActivitySeven;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
