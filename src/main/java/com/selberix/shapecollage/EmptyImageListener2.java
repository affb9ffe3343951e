package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.f.c;

/**
 * Load listener that ignores every load event, for callers that need no feedback.
 */
class EmptyImageListener2 extends c {

	@Override
	public void a(String imageUri, View view) {
	}

	@Override
	public void a(String imageUri, View view, b failReason) {
	}

	@Override
	public void a(final String imageUri, final View view,
			final Bitmap loadedImage) {
	}

}
