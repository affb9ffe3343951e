/*
 * Shows one text row per font asset path, each drawn in its own font, and passes a tapped row's
 * path to the listener. Typefaces load lazily in getView and stay in an array parallel to
 * fontPaths, so each asset is read at most once per adapter. Recycled rows get a new typeface, tag
 * and listener on each bind.
 */
package com.selberix.shapecollage;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid of font samples, each drawn in its font from assets; a tap hands the font's asset path
 * to the listener.
 */
public class FontStyleAdapter extends BaseAdapter implements View.OnClickListener {
    private final Activity activity;
    private final int layoutRes;
    private final String[] fontPaths;
    private final Typeface[] typefaces;
    private final OnFontSelectedListener listener;

    public FontStyleAdapter(Activity activity, int layoutRes, String[] fontPaths, OnFontSelectedListener listener) {
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.fontPaths = fontPaths;
        // Starts all null, one slot per path; getView fills a slot the first time its row is
        // shown.
        this.typefaces = new Typeface[fontPaths.length];
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root view must be a TextView or this cast throws.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(layoutRes, parent, false));
        // Each font is read from assets once and kept for later rows.
        if (typefaces[position] == null) {
            // createFromAsset throws a RuntimeException if the path names no font asset.
            typefaces[position] = Typeface.createFromAsset(activity.getAssets(), fontPaths[position]);
        }
        view.setTypeface(typefaces[position]);
        view.setTag(fontPaths[position]);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag is the path string set in getView, handed on as an Object.
        listener.onFontSelected(v.getTag());
    }
}
