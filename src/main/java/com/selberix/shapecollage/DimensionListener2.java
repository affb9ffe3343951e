package com.selberix.shapecollage;

/**
 * Callback that receives a width and height pair from its caller.
 */
public interface DimensionListener2
{
	void setDimensions(final int width, final int height);
}
