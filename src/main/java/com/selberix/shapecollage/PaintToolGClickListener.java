/*
 * Click listener that swaps the sticker adapter's contents for StickerCatalog.BODY_PARTS,
 * replacing whichever sticker set was shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class PaintToolGClickListener
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;

    PaintToolGClickListener(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
