package com.selberix.shapecollage;

/**
 * Receives the colour picked in a FontColorAdapter grid.
 */
public interface OnTextColorPickedListener {
    /**
     * The colour is an ARGB int from Color.parseColor, and #123123 is the custom-colour marker.
     */
    void onTextColorPicked(int color);
}
