/*
 * Forwards the closing of an ad to onInterstitialDismissed on the Xartuedc1 activity given at
 * construction.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final Xartuedc1 activity;

    AdCloseListener2(Xartuedc1 host) { super(); activity = host; }

    @Override
    public void onAdClosed() {
        activity.onInterstitialDismissed();
    }
}
