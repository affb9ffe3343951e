/*
 * Handles a tap on a grid thumbnail from FrameThumbAdapter: it records the chosen index and image
 * URL in FrameData2, then opens Cadbh1 with that template's id if the device is online.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameItemClickListener6 implements View.OnClickListener {
    final FrameThumbAdapter adapter;

    FrameItemClickListener6(FrameThumbAdapter thumbAdapter) {
        this.adapter = thumbAdapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer position set in FrameThumbAdapter.getView, and Integer.hashCode
        // returns that same int value.
        FrameData2.selectedIndex = view.getTag().hashCode();
        FrameData2.selectedImage = FrameData2.imageUrls.get(
                FrameData2.selectedIndex).toString();
        int framesId[] = ShapeCollageApp.shapeIds;

        Intent intent = new Intent();
        intent.putExtra("type", 339);
        intent.putExtra("frame", framesId[FrameData2.selectedIndex]);
        intent.setClass(adapter.activity, Cadbh1.class);

        boolean online = AppState.isOnline(adapter.activity
                .getApplicationContext());

        // When offline, the selection stays recorded in FrameData2, but the screen does not
        // change.
        if (online) {
            adapter.activity.startActivity(intent);
            adapter.activity.closeCurrentScreen();
        } else {
            Toast.makeText(adapter.activity.getApplicationContext(),
                    "Please check your connection !!!", 0).show();
        }
    }
}
