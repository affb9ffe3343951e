/*
 * Flip axes; ApplyClickListener passes HORIZONTAL to Cadbh1.flipBitmap.
 */
package com.selberix.shapecollage;

public enum FlipMode {
	
	  VERTICAL,
	  HORIZONTAL,
	}
