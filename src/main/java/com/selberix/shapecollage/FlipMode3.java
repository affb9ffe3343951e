/*
 * The two flip choices passed to Xartueda1.flipBitmap; LoadPhotoListener passes Aaadis.
 */
package com.selberix.shapecollage;

public enum FlipMode3 {
	Ubhais,
	Aaadis
}
