/*
 * Callback interface that takes a width and a height, the same shape as DimensionCallback.
 */
package com.selberix.shapecollage;

public interface SizeCallback {
	public void apply(int width, int height);
}
