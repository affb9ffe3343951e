package com.selberix.shapecollage;

/**
 * Callback of the frame strips: a frame was tapped (its id, index or drawable id, as the strip
 * passes it).
 */
public interface FrameSelectListener2 {
  /**
   * Each implementation must know which kind of value its strip passes.
   */
  public void onFrameSelected(int frame);
}
