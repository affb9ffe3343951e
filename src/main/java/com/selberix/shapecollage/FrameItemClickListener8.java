package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens Xartuedeth1 on the tapped frame (the row's position tag), but only while online.
 */
class FrameItemClickListener8 implements View.OnClickListener {
	final FrameListAdapter2 adapter;

	FrameItemClickListener8(FrameListAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		FrameData2.selectedIndex = (Integer) v.getTag();
		FrameData2.selectedImage = FrameData2.imageUrls.get(FrameData2.selectedIndex);
		Intent intent = new Intent(adapter.activity, Xartuedeth1.class);
		intent.putExtra("type", 339);
		intent.putExtra("frame", ShapeCollageApp.shapeIds[FrameData2.selectedIndex]);
		if (AppState.isOnline(adapter.activity.getApplicationContext())) {
			adapter.activity.startActivity(intent);
			adapter.activity.onFrameOpened();
		} else {
			Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
}
