/*
 * Ad listener that asks the collage activity to load the next interstitial whenever an ad is
 * closed.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener9 extends AdListener {
    final ShapeCollageActivity activity;

    AdClosedListener9(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
