/*
 * Resumes the activity's flow when an ad is dismissed, by calling continueAfterAd from the ad
 * close callback.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Xartuedetj1 activity;

    AdClosedListener(Xartuedetj1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.continueAfterAd();
    }
}
