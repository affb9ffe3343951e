/*
 * Handles a tap on a row of the frame list: it records the chosen frame and its full image URL in
 * FrameData2, then opens the editor screen with that frame's shape id, but only when AppState
 * reports a connection; otherwise it shows a short toast.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameItemClickListener7 implements View.OnClickListener {
	
	final FrameListAdapter adapter;
	
	FrameItemClickListener7(FrameListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// The tag is the Integer position set by FrameListAdapter.getView, and Integer.hashCode
		// returns the value itself, so tapping row 3 selects index 3.
		FrameData2.selectedIndex = v.getTag().hashCode();
		FrameData2.selectedImage = FrameData2.imageUrls.get(
				FrameData2.selectedIndex).toString();
		int[] frameIds = ShapeCollageApp.shapeIds;
		Intent intent = new Intent();
		intent.putExtra("type", 339);
		intent.putExtra("frame", frameIds[FrameData2.selectedIndex]);
		intent.setClass(adapter.activity, adapter.activity.editorClass());
    	if (AppState.isOnline(adapter.activity.getApplicationContext())) {
			adapter.activity.startActivity(intent);
			adapter.activity.addTextSticker();		
		} else {
			Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!",
					Toast.LENGTH_SHORT).show();
		}
	}
}
