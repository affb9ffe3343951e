/*
 * Focus listener that hides the keyboard through the activity whenever its view loses focus;
 * gaining focus does nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener4
    implements android.view.View.OnFocusChangeListener
{
    final Xartuedx1 activity;

    FocusLostListener4(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean flag)
    {
        if(!flag)
        {
            activity.hideKeyboard();
        }
    }
}
