package com.selberix.shapecollage;

/**
 * Receives the colour picked in a BackgroundColorAdapter grid.
 */
public interface OnBackgroundPickedListener {
    /**
     * The colour is the parsed ARGB int. Per StickerCatalog, #123123 means no background and
     * #f2f1f0 means custom colour.
     */
    void onBackgroundPicked(int color);
}
