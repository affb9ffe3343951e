/*
 * Grid item handler in NativeAdActivity that opens ShapeCollageActivity for the tapped frame. It
 * passes the frame's drawable id and the type 339.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final NativeAdActivity owner;

	GridItemClickListener(NativeAdActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position,
			long id) {
		// The type 339 is written to the static field and also sent as the "type" extra.
		ShapeCollageActivity.collageType = 339;
		// The position indexes ShapeCollageApp.shapeIds, so the grid must list frames in that same
		// order.
		int[] res = ShapeCollageApp.shapeIds;
		Intent intent = new Intent();
		intent.putExtra("type", 339);
		// The "frame" extra is the drawable resource id, not the grid position.
		intent.putExtra("frame", res[position]);
		intent.setClass(owner, ShapeCollageActivity.class);
		owner.startActivity(intent);
	}
}
