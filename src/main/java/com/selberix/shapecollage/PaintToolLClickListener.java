/*
 * Click listener that swaps the sticker adapter's contents for StickerCatalog.MORE, replacing
 * whichever sticker set was shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class PaintToolLClickListener
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;

    PaintToolLClickListener(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(StickerCatalog.MORE);
    }
}
