package com.selberix.shapecollage.casscading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

/**
 * Cascade size: each nested photo slot is smaller than the one around it by (progress + 1) * 2
 * percent of the photo size, so progress 4 gives the 90, 80, 70, 60 and 50 % of the start.
 */
class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Opdacaddextrsas activity;

    SizeSeekBarListener(Opdacaddextrsas activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // step is at least 2, so even progress 0 gives 98, 96, 94, 92 and 90 %.
        int step = (progress + 1) * 2;
        resize(activity.photoSlot2, activity.photoSlot2Params, 100 - step);
        resize(activity.photoSlot3, activity.photoSlot3Params, 100 - 2 * step);
        resize(activity.photoSlot4, activity.photoSlot4Params, 100 - 3 * step);
        resize(activity.photoSlot5, activity.photoSlot5Params, 100 - 4 * step);
        // The innermost layers share one size.
        resize(activity.touchPhotoSlot, activity.photoSlot6Params, 100 - 5 * step);
        resize(activity.photoFrame, activity.photoFrameParams, 100 - 5 * step);
        resize(activity.cadLayout, activity.cadLayoutParams, 100 - 5 * step);
    }

    private void resize(View view, ViewGroup.LayoutParams params, int percent) {
        // Integer division truncates, so photoSize 333 at 90 % gives 299.
        params.width = (activity.photoSize * percent) / 100;
        // Slots stay square, sized by their width.
        params.height = params.width;
        // setLayoutParams requests a new layout; changing the fields alone would not.
        view.setLayoutParams(params);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
