/*
 * Click handler for background tiles: each tile's view id indexes ShapeCollageApp.backgroundIds,
 * and the chosen drawable is masked, blurred and set as the sticker view's texture.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureButtonClickListener implements View.OnClickListener
{
    final CollageEditorActivity activity;

    TextureButtonClickListener(CollageEditorActivity editorActivity)
    {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view)
    {
        // The color tile opens a color picker instead of applying a texture
        if (ShapeCollageApp.backgroundIds[view.getId()] == R.drawable.color)
        {
            // The picker starts at red with alpha enabled; TextureColorPickedListener runs the
            // chosen color through the same mask and blur steps.
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, Color.RED, true, new TextureColorPickedListener(this));
            colorPicker.show();
        }
        else
        {
            // Tile ids must be valid indexes, e.g. id 3 picks backgroundIds[3]; textureResId is
            // recorded only for drawable tiles.
            activity.stickerView.setTexture(activity.blurShadow(activity.maskWithTexture(ShapeCollageApp.backgroundIds[view.getId()])));
            activity.textureResId = ShapeCollageApp.backgroundIds[view.getId()];
        }
    }
}
