/*
 * Click handler that replaces the editor's sticker adapter items with StickerCatalog.SWAPS, the
 * counterpart of the emoji set from FirstToolClickListener.
 */
package com.selberix.shapecollage;

import android.view.View;

class SecondToolClickListener implements View.OnClickListener
{
    final CollageEditorActivity activity;

    SecondToolClickListener(CollageEditorActivity editorActivity)
    {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(StickerCatalog.SWAPS);
    }
}
