/*
 * Handles sticker events from the activity's sticker view. A click on a TextImageSticker goes to
 * stickerView.replace and the view is redrawn. Every event is logged under Loprtaoiov1.TAG.
 */
package com.selberix.shapecollage.casscading;

import android.util.Log;

class StickerActionListener implements StickerListener {
    final Loprtaoiov1 activity;

    StickerActionListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only TextImageSticker clicks select the sticker. invalidate redraws so the selection is
        // shown at once.
        if (sticker instanceof TextImageSticker) {
            this.activity.stickerView.replace(sticker);
            this.activity.stickerView.invalidate();
        }
        // This log line is written for every click, including stickers that are not
        // TextImageSticker.
        Log.d(Loprtaoiov1.TAG, "onStickerClicked");
    }

    /**
     * Delete, drag, zoom, flip and double-tap events change nothing here and only write a debug
     * log line.
     */
    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Loprtaoiov1.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Loprtaoiov1.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Loprtaoiov1.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Loprtaoiov1.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Loprtaoiov1.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
