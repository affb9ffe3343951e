package com.selberix.shapecollage;

/**
 * Callback for an item selection, passing an object, its TouchPoint and an int.
 */
public interface ItemSelectListener4 {
    void onItemSelected(Object obj, TouchPoint itemData, int i);
}
