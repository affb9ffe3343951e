package com.selberix.shapecollage.casscading;

/**
 * How BitmapScaler fits a picture into a new size.
 */
public enum ScaleMode {
	// Fill the size and cut off what overflows, keeping the centre.
	CROP
}
