/*
 * Two constants used as the selector argument of the activity's flipBitmap.
 */
package com.selberix.shapecollage;

public enum SourceType {
	Ubhais, Aaadis
}
