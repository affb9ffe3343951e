/*
 * Grid adapter showing one frame thumbnail per entry, loaded asynchronously through the shared
 * ImageLoader with a progress bar in each cell. The cell count comes from the list given to the
 * constructor, while thumbnails are read from FrameData2.thumbUrls at the same position, so both
 * need equal length. Each cell carries its position as tag for ThumbClickListener.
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

public class FrameGridAdapter2 extends BaseAdapter {

  @Override
  public int getCount() {
    return frames.size();
  }

  /**
   * getItem and getItemId return fixed values; clicks are resolved through the view tag instead.
   */
  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @SuppressLint({"ViewHolder","InflateParams"})
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
   
    // A new view is inflated on every call; convertView is only returned when inflation throws.
    View frameView = null;
    try {
      LayoutInflater mInflater = (LayoutInflater)
          owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      frameView = mInflater.inflate(R.layout.dv_frame_item, null);
    }catch (Exception e){
      return convertView;
    }
    // Binding errors are swallowed, so the inflated cell is still returned, without a thumbnail.
    try {
      ImageView frameThumbView = (ImageView) frameView.findViewById(R.id.imgevireas);
      final ProgressBar progressThumb = (ProgressBar) frameView.findViewById(R.id.probasres);
      ImageLoader.getInstance().displayImage(FrameData2.thumbUrls.get(position), frameThumbView,
         owner.displayOptions, new ThumbLoadListener(this,progressThumb), new ThumbProgressListener(this,progressThumb));
      frameView.setTag(position);
      frameView.setOnClickListener(new ThumbClickListener(this));
    }
    catch (Exception ignored){}
   
    return frameView;
  }

  public FrameGridAdapter2(FrameGalleryActivity activity, ArrayList frameList) {
    super();
    owner = activity;
    frames = frameList;
  }

  final FrameGalleryActivity owner;
  private ArrayList frames;
}
