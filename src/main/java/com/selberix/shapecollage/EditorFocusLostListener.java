package com.selberix.shapecollage;

import android.view.View;

/**
 * Hides the editor's soft keyboard when the watched view loses focus; gaining focus does nothing.
 */
class EditorFocusLostListener implements View.OnFocusChangeListener {
    final Xartuedp1 editor;
    
    EditorFocusLostListener(final Xartuedp1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            this.editor.hideKeyboard();
        }
    }
}
