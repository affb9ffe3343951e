/*
 * Focus listener that calls the editor's hideKeyboard whenever the watched view loses focus;
 * gaining focus is ignored.
 */
package com.selberix.shapecollage;

import android.view.View;

class FocusLostListener9 implements View.OnFocusChangeListener
{
    final CollageEditorActivity activity;

    FocusLostListener9(CollageEditorActivity editorActivity)
    {
        activity = editorActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        if (!hasFocus) activity.hideKeyboard();
    }
}
