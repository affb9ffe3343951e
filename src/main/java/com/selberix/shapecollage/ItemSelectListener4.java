package com.selberix.shapecollage;

/**
 * Callback for an item selection, passing an object, its ItemData and an int.
 */
public interface ItemSelectListener4 {
    void onItemSelected(Object obj, ItemData itemData, int i);
}
