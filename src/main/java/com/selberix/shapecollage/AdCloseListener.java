package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads an interstitial as soon as the current one closes.
 */
class AdCloseListener extends AdListener {
    final Loprtaoiob1 activity;

    AdCloseListener(Loprtaoiob1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
