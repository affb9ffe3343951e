/*
 * Video lifecycle callback bound to an AdActivity; its video-end hook only defers to the base
 * class.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class VideoLifecycleListener extends VideoLifecycleCallbacks
{
    final AdActivity adActivity;

    VideoLifecycleListener(AdActivity activity)
    {
        adActivity = activity;
    }

    @Override
    public void onVideoEnd()
    {
        super.onVideoEnd();
    }
}
