package com.selberix.shapecollage.casscading;

/**
 * Told by a StickerView what the user did to one of its stickers.
 */
public interface StickerListener {

    /**
     * Not called for the second tap of a double tap; onDoubleTapped is called instead.
     */
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
