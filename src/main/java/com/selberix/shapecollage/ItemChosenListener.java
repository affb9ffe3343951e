/*
 * Callback receiving the chosen item, its touch point and the current photo index.
 */
package com.selberix.shapecollage;

public interface ItemChosenListener {
	void onItemChosen(Object drawable, TouchPoint point, int currentPhotoIndex);
}
