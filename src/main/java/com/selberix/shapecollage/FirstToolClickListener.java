/*
 * Click handler that replaces the items in the editor's sticker adapter with the
 * StickerCatalog.EMOJIS set.
 */
package com.selberix.shapecollage;

import android.view.View;

class FirstToolClickListener implements View.OnClickListener
{
    final CollageEditorActivity activity;

    FirstToolClickListener(CollageEditorActivity editorActivity)
    {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.stickerAdapter.setItems(StickerCatalog.EMOJIS);
    }
}
