/*
 * Callback that receives a chosen shape object, a TouchPoint and a corner index.
 */
package com.selberix.shapecollage;

public interface OnShapeSelectedListener
{

	public void onSelected(Object selectedShape, TouchPoint touchPoint, int cornerIndex);
}
