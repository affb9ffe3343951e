package com.selberix.shapecollage;

import android.view.View;

/**
 * Closes the given activity when clicked.
 */
class FinishActivityClickListener implements View.OnClickListener
{
    final ClosableActivity activity;

    FinishActivityClickListener(ClosableActivity closableActivity)
    {
        activity = closableActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
