/*
 * Progress listener that ignores every update, paired with EmptyImageListener for silent thumbnail
 * loads.
 */
package com.selberix.shapecollage;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyProgressListener implements ImageLoadingProgressListener
{


    @Override
    public void onProgressUpdate(String s, View view, int i, int j)
    {
    }
}
