/*
 * Supplies the cells that show the frame catalogue in Xartuedh1: the count comes from items, but
 * each cell's thumbnail URL is read from FrameData2.thumbUrls at the same position. Every cell
 * loads its thumbnail through the shared ImageLoader with its own progress bar, and carries its
 * position as a tag that FrameClickListener turns back into an index.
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

/*
  Adapter class for the Frame image presentation
*/

public class FrameAdapter extends BaseAdapter {
    Xartuedh1 activity;
    private ArrayList items;

    @Override
    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    public FrameAdapter(Xartuedh1 Xartuedh1, ArrayList arraylist) {
        activity = Xartuedh1;
        items = arraylist;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1;
        try
        {
            // A new cell is inflated on every call; if inflation throws, the recycled view, which
            // may be null, is returned instead.
            view1 = ((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(R.layout.dv_frame_item, null);
        }
        catch(Exception exception)
        {
            return view;
        }
        // If thumbUrls is shorter than items, get(i) throws and the empty catch returns the cell
        // without image, tag or click listener.
        try
        {
            ImageView imageview = (ImageView)view1.findViewById(R.id.imgevireas);
            ProgressBar progressbar = (ProgressBar)view1.findViewById(R.id.probasres);
            ImageLoader.getInstance().displayImage(FrameData2.thumbUrls.get(i), imageview, activity.displayOptions, new ThumbnailProgressListener(this,progressbar), new DownloadProgressListener(this,progressbar));
            view1.setTag(Integer.valueOf(i));
            view1.setOnClickListener(new FrameClickListener(this));
        }
        catch(Exception exception1) { }
        return view1;
    }
}
