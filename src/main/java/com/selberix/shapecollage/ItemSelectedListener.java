/*
 * Callback for a chosen item, with its touch point and position.
 */
package com.selberix.shapecollage;

public interface ItemSelectedListener {
    void onItemSelected(Object item, TouchPoint touchPoint, int position);
}
