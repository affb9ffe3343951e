/*
 * Callback interface that receives a new width and height as a pair.
 */
package com.selberix.shapecollage;

public interface OnDimensionsChangedListener
{

	public void onSizeChanged(int newWidth, int newHeight);
}
