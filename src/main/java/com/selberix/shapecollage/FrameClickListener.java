/*
 * Opens the Xartuedf1 editor for a tapped frame cell after recording the choice in FrameData2;
 * without a connection it only shows a toast.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameClickListener implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        // The tag is the Integer position set by FrameAdapter, and Integer.hashCode returns its
        // value, so a tag of 3 gives index 3.
        FrameData2.selectedIndex = view.getTag().hashCode();
        FrameData2.selectedImage = FrameData2.imageUrls.get(FrameData2.selectedIndex).toString();
        int ai[] = ShapeCollageApp.shapeIds;
        Intent intent = new Intent();
        intent.putExtra("type", 339);
        // shapeIds needs an entry at every position that imageUrls has, or this lookup throws.
        intent.putExtra("frame", ai[FrameData2.selectedIndex]);
        intent.setClass(adapter.activity, Xartuedf1.class);
        
		            if (AppState.isOnline(adapter.activity.getApplicationContext())) 
		            {
		            	adapter.activity.startActivity(intent);
		            	adapter.activity.afterFrameOpened();
		            	} 
		            else 
		            {
		            	Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!",Toast.LENGTH_SHORT).show();
		            	}
    }

    final FrameAdapter adapter;

    FrameClickListener(FrameAdapter adapter1)
    {
        adapter = adapter1;
    }
}
