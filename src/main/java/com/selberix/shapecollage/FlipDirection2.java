/*
 * Names the axis a bitmap flip works on; CreateBitmapClickListener passes VERTICAL to flipBitmap.
 */
package com.selberix.shapecollage;

public enum FlipDirection2 {
	HORIZONTAL, VERTICAL;
}
