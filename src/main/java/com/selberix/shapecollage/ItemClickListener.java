/*
 * Opens the collage activity for the tapped frame, passing its shape resource, but only when the
 * device is online. Otherwise it shows a toast.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ItemClickListener implements View.OnClickListener {
	final FrameAdapter2 adapter;

	ItemClickListener(FrameAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View view) {
		// The tag is the Integer position set by FrameAdapter2. Its hashCode equals its value, so
		// tag 4 gives index 4.
		FrameData2.selectedIndex = view.getTag().hashCode();

		// The same index reads imageUrls and shapeIds, so these must line up by position. The
		// selection is stored even when offline.
		FrameData2.selectedImage = FrameData2.imageUrls
				.get(FrameData2.selectedIndex).toString();
		final int[] content = ShapeCollageApp.shapeIds;
		final int resImage = content[FrameData2.selectedIndex];

		final Intent gotoCollagePanel = new Intent();
		gotoCollagePanel.putExtra("type", 339);
		gotoCollagePanel.putExtra("frame", resImage);
		gotoCollagePanel.setClass(adapter.activity, Xartuedk1.class);
		boolean status = AppState
				.isOnline(adapter.activity.getApplicationContext());
		if (status) {
			adapter.activity.startActivity(gotoCollagePanel);
			adapter.activity.onFrameChosen();
		} else {
			Toast.makeText(adapter.activity.getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
}
