/*
 * Callback contract that reports a chosen item, a TouchPoint location and an int flag.
 */
package com.selberix.shapecollage;

public interface ItemSelectListener {
  public void onItemSelected(Object item, TouchPoint location, int flag);
}
