/*
 * Asks the owning Cadbh1 to load another interstitial each time the current ad is closed.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener8 extends AdListener {
    final Cadbh1 owner;

    AdClosedListener8(Cadbh1 activity) {
        super();
        owner = activity;
    }

    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
