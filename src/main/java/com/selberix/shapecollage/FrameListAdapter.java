/*
 * Supplies one row per frame to a list view. Each row's thumbnail is fetched through ImageLoader,
 * with its progress bar driven by ThumbLoadListener3 and LoadProgressListener, and a click is
 * handled by FrameItemClickListener7. The row count comes from the items list, while thumbnails
 * are read from FrameData2.thumbUrls at the same position.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameListAdapter extends BaseAdapter {

	private ArrayList items;

	final Xartuedete1 activity;

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi;
		try {
			LayoutInflater vi1 = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new view is inflated on every call and convertView is not reused, except as the
			// fallback returned when inflation throws.
			vi = vi1.inflate(R.layout.dv_frame_item, null);
		} catch (Exception e) {
			return convertView;
		}

		try {
			ImageView imgevireas = (ImageView) vi.findViewById(R.id.imgevireas);
			ProgressBar probasres = (ProgressBar) vi
					.findViewById(R.id.probasres);
			ImageLoader.getInstance().displayImage(
					FrameData2.thumbUrls.get(position), imgevireas,
					activity.displayOptions, new ThumbLoadListener3(this, probasres),
					new LoadProgressListener(this, probasres));
			// FrameItemClickListener7 turns this position tag back into the selected index.
			vi.setTag(position);
			vi.setOnClickListener(new FrameItemClickListener7(this));
			
		} catch (Exception e) {
		}

		return vi;

	}

	public FrameListAdapter(Xartuedete1 a, ArrayList items) {
		this.activity = a;
		this.items = items;
	}
}
