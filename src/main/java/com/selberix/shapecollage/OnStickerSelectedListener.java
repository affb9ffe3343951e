package com.selberix.shapecollage;

/**
 * Receives the drawable id of the sticker picked in a StickerAdapter grid.
 */
public interface OnStickerSelectedListener {
    /**
     * The value comes from StickerAdapter's items array, unchanged.
     */
    void onStickerSelected(int resId);
}
