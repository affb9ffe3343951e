/*
 * Callback that reports a selected item together with its touch point and a radius.
 */
package com.selberix.shapecollage;

public interface ItemSelectCallback {

    void onItemSelected(Object content, TouchPoint point, int radius);

}
