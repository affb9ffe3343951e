/*
 * Callback reporting a chosen item with its touch point and position.
 */
package com.selberix.shapecollage;

public interface ItemCallback2 {
    public void onItemChosen(Object item, TouchPoint point, int position);
}
