package com.selberix.shapecollage;

import android.view.View;

import com.a.a.b.f.b;

/**
 * Progress listener that discards every progress update.
 */
class EmptyProgressListener implements b {
	@Override
	public void a(String imageUri, View view, int current, int total) {
	}

}
