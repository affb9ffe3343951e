package com.selberix.shapecollage.casscading;

import android.util.Log;

/**
 * Sticker callbacks; only clicks on image stickers do work, the rest only log.
 */
class StickerEventListener2 implements StickerListener {
    final Loprtaoiot1 activity;
    StickerEventListener2(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onStickerClicked(Sticker sticker) {
        // Non-image stickers are not updated on click.
        if (sticker instanceof TextImageSticker) {
            activity.stickerView.replace(sticker);
            activity.stickerView.invalidate();
        }

        Log.d(Loprtaoiot1.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Loprtaoiot1.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Loprtaoiot1.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Loprtaoiot1.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Loprtaoiot1.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Loprtaoiot1.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
