/*
 * Callback that receives a new width and height.
 */
package com.selberix.shapecollage;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
