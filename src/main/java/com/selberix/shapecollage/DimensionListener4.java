/*
 * Callback interface that reports a pair of integer dimensions to a listener.
 */
package com.selberix.shapecollage;

public interface DimensionListener4 {
    void onDimensionsSet(int i, int i2);
}
