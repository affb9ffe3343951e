package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

/**
 * Xartuedetj1's grid of frame thumbnails; the position is the index into FrameData2's lists.
 */
public class FrameListAdapter2 extends BaseAdapter {
	final Xartuedetj1 activity;
	private final ArrayList<String> items;

	public FrameListAdapter2(Xartuedetj1 activity, ArrayList<String> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = activity.getLayoutInflater().inflate(R.layout.dv_frame_item, parent, false);
		final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.probasres);
		ImageLoader.getInstance().displayImage(items.get(position), (ImageView) view.findViewById(R.id.imgevireas),
				activity.displayOptions, new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String uri, View image, Bitmap bitmap) {
						progressBar.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingFailed(String uri, View image, FailReason reason) {
						progressBar.setVisibility(View.GONE);
					}
				});
		view.setTag(position);
		view.setOnClickListener(new FrameItemClickListener8(this));
		return view;
	}
}
