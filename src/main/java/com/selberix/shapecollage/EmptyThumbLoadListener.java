/*
 * Image loading listener with no action on start, completion or failure; FrameStripBuilder creates
 * one per thumbnail, so those loads show no progress or error state.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class EmptyThumbLoadListener extends SimpleImageLoadingListener {
    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {}

    @Override
    public void onLoadingFailed(String uri, View view, FailReason failReason) {}

    @Override
    public void onLoadingStarted(String uri, View view) {}
}
