/*
 * Click listener that swaps the sticker adapter's contents for StickerCatalog.FLOWERS, replacing
 * whichever sticker set was shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class PaintToolFClickListener
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;

    PaintToolFClickListener(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(StickerCatalog.FLOWERS);
    }
}
