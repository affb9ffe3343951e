package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

/* 
         Notifies the activity when the ad is closed
*/
class AdClosedListener2 extends AdListener
{

    public void onAdClosed()
    {
        // Hands control back to the activity when the ad closes.
        activity.onAdDismissed();
    }

    final Xartuedh1 activity;

    AdClosedListener2(Xartuedh1 xartuedh1)
    {
        super();
        activity = xartuedh1;
    }
}
