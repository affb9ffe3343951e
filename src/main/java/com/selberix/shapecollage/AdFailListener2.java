/*
 * Ad listener whose load-failure callback is empty, so a failed native ad load leaves the screen
 * as it was.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdFailListener2 extends AdListener {
    final NativeAdActivity2 editor;

    AdFailListener2(NativeAdActivity2 nativeAdActivity2) {
        this.editor = nativeAdActivity2;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
