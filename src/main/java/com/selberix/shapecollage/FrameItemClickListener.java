/*
 * On a grid item tap, sets the collage type to 339 and opens Cxrxtrsa1 with that type and the
 * shapeIds entry at the tapped position.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener implements AdapterView.OnItemClickListener {
	final Cxrxtrsc1 activity;

	FrameItemClickListener(Cxrxtrsc1 shapeActivitySeven) {
		activity = shapeActivitySeven;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Cxrxtrsa1.collageType = 339;
		int[] frames = ShapeCollageApp.shapeIds;
		Intent intent = new Intent();
		intent.putExtra("type", 339);
		// arg2 is the adapter position and is used directly as an index into shapeIds.
		intent.putExtra("frame", frames[arg2]);
		intent.setClass(activity, Cxrxtrsa1.class);
		activity.startActivity(intent);
	}
}
