/*
 * Shows one image per drawable id in items and passes a tapped image's id to the listener.
 * setItems swaps the whole set, one category at a time, and refreshes the grid. Each view carries
 * its id as a tag, so the click handler needs no position.
 */
package com.selberix.shapecollage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of sticker drawables; a tap hands the sticker's drawable id to the listener.
 */
public class StickerAdapter extends BaseAdapter implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final int layoutRes;
    /**
     * Not final because setItems replaces it; getCount and getView read the current array.
     */
    private int[] items;
    private final OnStickerSelectedListener listener;

    public StickerAdapter(Activity activity, int layoutRes, int[] items, OnStickerSelectedListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.layoutRes = layoutRes;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces the shown sticker set (one category of the sticker dialog).
     */
    public void setItems(int[] items) {
        this.items = items;
        // Without this the grid would keep showing the previous category's cells.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root view must be an ImageView or this cast throws.
        ImageView view = (ImageView) (convertView != null ? convertView : inflater.inflate(layoutRes, parent, false));
        view.setImageResource(items[position]);
        // The tag holds the drawable id as a boxed Integer.
        view.setTag(items[position]);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Works only for views this adapter tagged in getView.
        listener.onStickerSelected((Integer) v.getTag());
    }
}
