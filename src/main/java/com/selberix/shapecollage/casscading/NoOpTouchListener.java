package com.selberix.shapecollage.casscading;

import android.view.MotionEvent;
import android.view.View;

/**
 * Does nothing with a touch and leaves it unhandled, so it goes on to the view's parent (the
 * sticker canvas the photo sits in).
 */
class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true would consume the touch and keep the sticker canvas from seeing it.
        return false;
    }
}
