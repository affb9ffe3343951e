/*
 * Click listener that swaps the sticker adapter's contents for StickerCatalog.TEXT_IMAGES,
 * replacing whichever sticker set was shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class PaintToolHClickListener
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;

    PaintToolHClickListener(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
