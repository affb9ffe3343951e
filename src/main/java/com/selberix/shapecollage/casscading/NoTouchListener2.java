/*
 * Consumes every touch event it receives by returning true, so the attached view's own touch
 * handling never runs.
 */
package com.selberix.shapecollage.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class NoTouchListener2 implements View.OnTouchListener {
    final Opdacaddextrsas activity;

    NoTouchListener2(Opdacaddextrsas activity2) {
        this.activity = activity2;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
