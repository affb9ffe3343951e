/*
 * Callback contract that reports a new width and height.
 */
package com.selberix.shapecollage;

public interface DimensionListener {
  public void onDimensionsChanged(int w, int h);
}
