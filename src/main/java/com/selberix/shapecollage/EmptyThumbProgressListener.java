/*
 * Progress listener that discards every update, passed by FrameStripBuilder with each thumbnail it
 * loads.
 */
package com.selberix.shapecollage;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyThumbProgressListener implements ImageLoadingProgressListener {
    @Override
    public void onProgressUpdate(String uri, View view, int current, int total) {}
}
