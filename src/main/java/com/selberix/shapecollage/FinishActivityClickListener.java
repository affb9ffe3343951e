/*
 * Click handler that closes the given Cada1 activity by calling finish on it, with no other work.
 */
package com.selberix.shapecollage;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener
{
    final Cada1 activity;

    FinishActivityClickListener(Cada1 closableActivity)
    {
        activity = closableActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
