/*
 * Ad listener tied to an AdActivity; its load-failure callback ignores the error code entirely.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdFailedListener2 extends AdListener
{
    final AdActivity adActivity;

    AdFailedListener2(AdActivity activity)
    {
        adActivity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) { }
}
