/*
 * When the interstitial ad closes, calls loadInterstitial on the Xartuedk1 instance to request
 * another ad.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class TextAdCloseListener extends AdListener {
  final Xartuedk1 textActivity;

  TextAdCloseListener(Xartuedk1 activity) {
    textActivity = activity;
  }

  @Override
  public void onAdClosed() {
    textActivity.loadInterstitial();
  }
}
