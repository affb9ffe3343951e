package com.selberix.shapecollage;

import android.app.Activity;

/**
 * Grid of text background colours: the text-colour grid with the background callback (in that list
 * #f2f1f0 opens the colour picker and #123123 stands for no background).
 */
public class BackgroundColorAdapter extends FontColorAdapter {
    public BackgroundColorAdapter(Activity activity, int layoutRes, String[] colors, OnBackgroundPickedListener listener) {
        super(activity, layoutRes, colors, listener::onBackgroundPicked);
    }
}
