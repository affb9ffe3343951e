/*
 * Image-loading listener whose start, failure and completion callbacks all do nothing;
 * FrameThumbnailLoader passes it so its thumbnails load with no progress display or error
 * handling.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class EmptyImageListener extends SimpleImageLoadingListener
{

    @Override
    public void onLoadingStarted(String s, View view)
    {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failreason)
    {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
    }
}
