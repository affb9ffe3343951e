/*
 * Video lifecycle callback whose video-end handler only calls the base class and adds no behavior
 * of its own.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleAdapter extends VideoController.VideoLifecycleCallbacks {
    final NativeAdActivity2 editor;

    VideoLifecycleAdapter(NativeAdActivity2 nativeAdActivity2) {
        this.editor = nativeAdActivity2;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
