/*
 * Relays an ad's close event to the held activity's afterAdClosed, so that follow-up runs once the
 * user dismisses the ad.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {
    final Xartuedr1 activity;
    
    AdClosedListener3(final Xartuedr1 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        this.activity.afterAdClosed();
    }
}
