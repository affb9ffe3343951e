/*
 * Grid adapter that builds one thumbnail cell per entry in the supplied list. Each cell loads its
 * thumbnail from FrameData2.thumbUrls at the same position and shows a progress bar while it
 * loads. Each cell carries its position as a tag and has an ItemClickListener, which reads that
 * tag back to pick the frame.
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

public class FrameAdapter2 extends BaseAdapter {
	final Xartuedr1 activity;
	/**
	 * Only its size is read; the thumbnail URLs come from FrameData2.thumbUrls by position.
	 */
	private ArrayList items;

	public FrameAdapter2(Xartuedr1 activity,ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		View gridView = null;
		try {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new cell is inflated on every call. The recycled view is returned only when
			// inflation throws.
			gridView = inflater.inflate(R.layout.dv_frame_item, null);
		} catch (Exception e) {
			return view;
		}
		try {
			ImageView imageThumb = (ImageView) gridView
					.findViewById(R.id.imgevireas);

			final ProgressBar progressBar = (ProgressBar) gridView
					.findViewById(R.id.probasres);
			ImageLoader imgLoader = ImageLoader.getInstance();
			// If thumbUrls has no entry at pos, the exception is caught below and the cell is
			// returned without an image or click handler.
			imgLoader.displayImage(FrameData2.thumbUrls.get(pos),
					imageThumb,activity.displayOptions,
					new ProgressImageListener(this, progressBar),
					new ProgressListener(this, progressBar));

			// ItemClickListener turns this position tag back into the frame index.
			gridView.setTag(pos);
			gridView.setOnClickListener(new ItemClickListener(this));
		} catch (Exception e) {
		}
		return gridView;
	}
}
