/*
 * Callback interface that receives a width and height through onResize.
 */
package com.selberix.shapecollage;

public interface ResizeListener
{
    void onResize(int width, int height);
}
