/*
 * Applies a colour chosen in an AmbilWarna dialog as Cadbh1's background colour, storing it and
 * painting the text preview with it; cancel changes nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
		final Cadbh1 activity;
		BackgroundColorPickListener5(Cadbh1 activity){ this.activity = activity; }
		public void onOk(AmbilWarnaDialog dialog, int color) {
			activity.backgroundColor = color;
			activity.textPreview.setBackgroundColor(color);
		}
		public void onCancel(AmbilWarnaDialog dialog) {}
	}
