/*
 * Backs the frame selection grid. getCount is the size of the list given to the constructor, but
 * each cell's thumbnail is read from FrameData2.thumbUrls by position, so that list must be at
 * least as long. Each cell is freshly inflated and loads its thumbnail through Universal Image
 * Loader, with a per-cell progress bar driven by the two listeners. Each cell is then tagged with
 * its position and given a FrameClickListener2. getItem and getItemId return fixed placeholder
 * values.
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

public class FrameGridAdapter extends BaseAdapter {
  final Xartuedm1 activity;
  private ArrayList items;

  public FrameGridAdapter(Xartuedm1 activity, ArrayList frames) {
    this.activity = activity;

    items = frames;
  }

  @Override
  public int getCount() {
    return items.size();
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
  public View getView(int position, View view, ViewGroup view_group) {
    int idx = position;
    // The recycled view parameter is never reused, so every call inflates a new cell.
    View view1 = null;

    try {
      LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view1 = layoutInflater.inflate(R.layout.dv_frame_item, null);
    } catch (Exception e) {
      // If inflation throws, the recycled view passed in is returned instead, and it may be null.
      return view;
    }

    // Any failure while binding, such as a position past the end of thumbUrls, is swallowed, and
    // the cell is returned without image, tag or click handling.
    try {
      ImageView v = (ImageView) view1.findViewById(R.id.imgevireas);
      final ProgressBar progressBar = (ProgressBar) view1.findViewById(R.id.probasres);

      ImageLoader.getInstance().displayImage(FrameData2.thumbUrls.get(idx), v, activity.displayOptions,
          new ThumbnailLoadListener(this, progressBar), new ThumbnailProgressListener2(this, progressBar));

      // The boxed position is what FrameClickListener2 reads back to find the chosen frame.
      view1.setTag(idx);
      view1.setOnClickListener(new FrameClickListener2(this));
    } catch (Exception e) {}

    return view1;
  }
}
