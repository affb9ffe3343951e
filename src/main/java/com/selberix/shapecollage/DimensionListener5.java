/*
 * Callback through which a width and a height are reported together.
 */
package com.selberix.shapecollage;

public interface DimensionListener5 {
	public void onDimensionsSet(int width, int height);
}
