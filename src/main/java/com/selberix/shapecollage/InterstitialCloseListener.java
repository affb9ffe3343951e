package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the current one is closed.
 */
class InterstitialCloseListener extends AdListener {
    final Xartuedetc1 activity;

    InterstitialCloseListener(Xartuedetc1 host) { super(); activity = host; }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
