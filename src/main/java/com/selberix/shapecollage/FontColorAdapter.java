/*
 * Shows one swatch per hex string in colors, in array order, and passes a tapped swatch's parsed
 * colour to the listener. Each view carries its colour as a tag, so the click handler needs no
 * position. A recycled view is repainted, re-tagged and re-bound on each getView.
 */
package com.selberix.shapecollage;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Grid of text colour swatches; a tap hands the colour to the listener (the list's marker colour
 * #123123 makes the listener open the colour picker).
 */
public class FontColorAdapter extends BaseAdapter implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final int layoutRes;
    private final String[] colors;
    private final OnTextColorPickedListener listener;

    public FontColorAdapter(Activity activity, int layoutRes, String[] colors, OnTextColorPickedListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.layoutRes = layoutRes;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(layoutRes, parent, false);
        // Color.parseColor throws IllegalArgumentException on a malformed entry, so each string
        // must be a valid colour such as "#f44336".
        int color = Color.parseColor(colors[position]);
        view.setBackgroundColor(color);
        // Stored as a boxed Integer, which onClick casts back.
        view.setTag(color);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Works only for views this adapter tagged in getView.
        listener.onTextColorPicked((Integer) v.getTag());
    }
}
