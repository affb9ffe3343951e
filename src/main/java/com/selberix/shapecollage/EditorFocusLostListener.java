package com.selberix.shapecollage;

import android.view.View;

/**
 * Hides the keyboard through the editor whenever the watched view loses focus; gaining focus does
 * nothing, so the keyboard can show normally.
 */
class EditorFocusLostListener implements View.OnFocusChangeListener {
    final Xartuedk1 editor;
    
    EditorFocusLostListener(final Xartuedk1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            this.editor.dismissKeyboard();
        }
    }
}
