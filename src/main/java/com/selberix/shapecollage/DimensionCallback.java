/*
 * Callback interface that takes a width and a height in one call.
 */
package com.selberix.shapecollage;

public interface DimensionCallback {
	public void apply(int width, int height);
}
