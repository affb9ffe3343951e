/*
 * Grid adapter whose views show the FrameData2.thumbUrls thumbnail at each position with its own
 * progress bar, and open the chosen frame on tap through FrameItemClickListener6.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameThumbAdapter extends BaseAdapter{

	private ArrayList frames;
	final Xartuedc1 activity;
	public FrameThumbAdapter(Xartuedc1 host, ArrayList list)
	{
		activity = host;
		frames = list;
	}
	@Override
	public int getCount() {
		// The count comes from the list passed in, while getView reads FrameData2.thumbUrls at the
		// same position.
		return frames.size();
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
	public View getView(int pos, View convertView, ViewGroup parent) {
		View vi;

		try {
			// A new row is inflated on every call, and convertView is returned only if inflation
			// fails.
			vi = ((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(R.layout.dv_frame_item, null);
		} catch (Exception e) {
			return convertView;
		}


		try
		{

			ImageView ListItemImageView= (ImageView) vi.findViewById(R.id.imgevireas);

			final ProgressBar progress = (ProgressBar) vi.findViewById(R.id.probasres);

			ImageLoader.getInstance().displayImage(FrameData2.thumbUrls.get(pos),ListItemImageView ,activity.displayOptions, new ThumbLoadListener2(this,progress),new ThumbProgressListener2(this, progress));

			// FrameItemClickListener6 reads this position tag back as the selected index.
			vi.setTag(pos);

			vi.setOnClickListener(new FrameItemClickListener6(this));
		} 
		catch (Exception e1) {
			 
		}

		return vi;
	}

}
