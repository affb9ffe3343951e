/*
 * Handles events from the owner's sticker view; only a click on a TextImageSticker changes
 * anything, and every event is logged under the owner's TAG.
 */
package com.selberix.shapecollage.casscading;

import android.util.Log;

class StickerEventListener3 implements StickerListener {

	final Loprtaoiou1 owner;

	StickerEventListener3(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onStickerClicked(Sticker sticker) {
		// Other sticker types are only logged; invalidate forces a redraw after replace.
		if (sticker instanceof TextImageSticker) {
			owner.stickerView.replace(sticker);
			owner.stickerView.invalidate();
		}
		Log.d(Loprtaoiou1.TAG, "onStickerClicked");
	}

	public void onStickerDeleted(Sticker sticker) {
		Log.d(Loprtaoiou1.TAG, "onStickerDeleted");
	}

	public void onStickerDragFinished(Sticker sticker) {
		Log.d(Loprtaoiou1.TAG, "onStickerDragFinished");
	}

	public void onStickerZoomFinished(Sticker sticker) {
		Log.d(Loprtaoiou1.TAG, "onStickerZoomFinished");
	}

	public void onStickerFlipped(Sticker sticker) {
		Log.d(Loprtaoiou1.TAG, "onStickerFlipped");
	}

	public void onDoubleTapped(Sticker sticker) {
		Log.d(Loprtaoiou1.TAG, "onDoubleTapped: double tap will be with two click");
	}
}
