/*
 * Lists the two flip directions; ChangePhotoClickListener passes HORIZONTAL to
 * CollageEditorActivity2.flipBitmap.
 */
package com.selberix.shapecollage;

public enum FlipMode2 {
	VERTICAL, HORIZONTAL;
}
