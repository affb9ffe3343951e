package com.selberix.shapecollage;

/**
 * Callback carrying an item, a touch point and an int.
 */
public interface ResultCallback2 {
    void onResult(Object obj, TouchPoint touchPoint, int i);
}
