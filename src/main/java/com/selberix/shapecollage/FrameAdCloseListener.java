/*
 * Forwards the interstitial ad's closed event to afterAdClosed on the Xartuedm1 screen.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class FrameAdCloseListener extends AdListener {
  final Xartuedm1 frameSelectActivity;
  
  FrameAdCloseListener(Xartuedm1 activity) {
    frameSelectActivity = activity;
  }
  
  @Override
  public void onAdClosed() {
    frameSelectActivity.afterAdClosed();
  }
}
