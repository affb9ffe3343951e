/*
 * When an ad closes, this listener calls loadAd on the text editor activity it was built with.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener10
extends AdListener {
    final TextEditorActivity activity;

    AdClosedListener10(TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
