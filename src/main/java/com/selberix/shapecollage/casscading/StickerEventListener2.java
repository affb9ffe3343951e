/*
 * Reacts to events from the photo sticker view. Only a click does any work; every other callback
 * just logs under the activity's TAG.
 */
package com.selberix.shapecollage.casscading;

import android.util.Log;

class StickerEventListener2 implements StickerListener {
    final Opdacaddextrsas activity;
    StickerEventListener2(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only text stickers react to a click: the view's replace is called with the clicked
        // sticker. Other sticker types only log.
        if (sticker instanceof TextImageSticker) {
            activity.photoStickerView.replace(sticker);
            // Forces a redraw so the result of replace shows at once.
            activity.photoStickerView.invalidate();
        }

        Log.d(Opdacaddextrsas.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Opdacaddextrsas.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Opdacaddextrsas.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Opdacaddextrsas.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Opdacaddextrsas.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Opdacaddextrsas.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
