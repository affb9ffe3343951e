/*
 * Callback interface receiving a chosen item, the touch point where it was selected, and an action
 * code.
 */
package com.selberix.shapecollage;

public interface ItemSelectListener3
{
    public void onItemSelected(Object item, TouchPoint selectedPoint, int actionCode);
}
