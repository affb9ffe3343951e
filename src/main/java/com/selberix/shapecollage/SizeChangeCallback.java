/*
 * Callback that receives the new width and height after a size change.
 */
package com.selberix.shapecollage;

public interface SizeChangeCallback {

    void onSizeChanged(int width, int height);

}
