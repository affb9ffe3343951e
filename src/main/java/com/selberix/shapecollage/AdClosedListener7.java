/*
 * When an ad listener sees the ad closed, it asks the editor to load the next interstitial, so
 * another one is ready for its next showing.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener7 extends AdListener {
    final ShapeCollageActivity2 editor;

    AdClosedListener7(ShapeCollageActivity2 shapeCollageActivity2) {
        this.editor = shapeCollageActivity2;
    }

    @Override
    public void onAdClosed() {
        this.editor.loadInterstitialAd();
    }
}
