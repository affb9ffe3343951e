/*
 * When a shown ad is closed, asks the activity to load the next one so another is ready.
 */
package com.selberix.shapecollage.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Opdacaddextrsas activity;

    AdCloseListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
