/*
 * Ad listener bound to the native ad activity; its load-failure callback takes no action for any
 * error code.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdFailedListener3 extends AdListener {
    final NativeAdActivity3 activity;

    AdFailedListener3(NativeAdActivity3 cxrxtrsvVar) {
        this.activity = cxrxtrsvVar;
    }

    public void onAdFailedToLoad(int i) {
    }
}
