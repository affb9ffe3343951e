/*
 * Returning true marks each touch event as handled, so the view's own onTouchEvent never runs and
 * the view ignores taps and drags.
 */
package com.selberix.shapecollage.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener {
    final Loprtaoior1 editor;

    NoTouchListener(Loprtaoior1 editor) {
        this.editor = editor;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
