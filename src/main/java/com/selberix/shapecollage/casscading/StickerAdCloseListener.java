/*
 * Each time an ad closes, has the Loprtaoiou1 screen load a fresh interstitial for next time.
 */
package com.selberix.shapecollage.casscading;

import com.google.android.gms.ads.AdListener;

class StickerAdCloseListener extends AdListener {
    final Loprtaoiou1 activity;
    StickerAdCloseListener(Loprtaoiou1 aActivity) {
        activity = aActivity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
