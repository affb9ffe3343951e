/*
 * Calls loadInterstitial on the host CollageEditorActivity each time the ad it listens to is
 * closed.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final CollageEditorActivity activity;

    InterstitialCloseListener(CollageEditorActivity host) { super(); activity = host; }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
