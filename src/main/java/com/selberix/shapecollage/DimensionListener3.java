/*
 * Callback interface that reports a new pair of integer dimensions.
 */
package com.selberix.shapecollage;

public interface DimensionListener3 {
    void onDimensionsChanged(int i, int i2);
}
