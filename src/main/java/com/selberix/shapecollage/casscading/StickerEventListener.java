/*
 * Receives sticker events from the editor's stickerView. A click on a TextImageSticker asks
 * stickerView to replace it and redraw, and every event is logged under Loprtaoior1.TAG.
 */
package com.selberix.shapecollage.casscading;

import android.util.Log;

class StickerEventListener implements StickerListener {
    private final Loprtaoior1 editor;

    StickerEventListener(Loprtaoior1 editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other sticker types are only logged on click; invalidate forces the view to redraw after
        // the replace.
        if (sticker instanceof TextImageSticker) {
            editor.stickerView.replace(sticker);
            editor.stickerView.invalidate();
        }
        Log.d(Loprtaoior1.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Delete, drag, zoom, flip and double tap each only write a debug log line.
        Log.d(Loprtaoior1.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Loprtaoior1.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Loprtaoior1.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Loprtaoior1.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Loprtaoior1.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
