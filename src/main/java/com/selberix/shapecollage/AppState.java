package com.selberix.shapecollage;

import android.graphics.Bitmap;

/**
 * Shared state of the screens.
 */
public class AppState {
	// The picture that the effect screens work on.
	public static Bitmap sourceBitmap;
}
