/*
 * Video lifecycle callback bound to the native ad activity; when the video ends it only defers to
 * the base callback.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.VideoController;

class AdVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final NativeAdActivity3 activity;

    AdVideoCallback(NativeAdActivity3 cxrxtrsvVar) {
        this.activity = cxrxtrsvVar;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
