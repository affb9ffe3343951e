/*
 * When an ad reports that it was closed, calls loadInterstitial on CollageActivity2 to load the
 * next interstitial.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final CollageActivity2 activity;

    AdCloseListener(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
