/*
 * Ad listener that asks the owning frame gallery to refresh its frames each time the ad is closed.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener5 extends AdListener {

  @Override
  public void onAdClosed() {
    owner.refreshFrames();
  }

  AdClosedListener5(FrameGalleryActivity activity) {
    super();
    owner = activity;
  }

  final FrameGalleryActivity owner;
}
