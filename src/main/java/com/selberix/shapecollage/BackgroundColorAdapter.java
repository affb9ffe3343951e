package com.selberix.shapecollage;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Grid of text background colours; a tap hands the colour to the listener (in that list
 * #f2f1f0 opens the colour picker and #123123 stands for no background).
 */
public class BackgroundColorAdapter extends BaseAdapter implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final int layoutRes;
    private final String[] colors;
    private final OnBackgroundPickedListener listener;

    public BackgroundColorAdapter(Activity activity, int layoutRes, String[] colors, OnBackgroundPickedListener listener) {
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
        int color = Color.parseColor(colors[position]);
        view.setBackgroundColor(color);
        view.setTag(color);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        listener.onBackgroundPicked((Integer) v.getTag());
    }
}
