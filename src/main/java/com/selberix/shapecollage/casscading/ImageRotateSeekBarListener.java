/*
 * While dragging, stores the seekbar position as the editor's blur amount. The blurred bitmap is
 * built only when the touch ends, then shown in blurredView with the shape mask reapplied.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.selberix.shapecollage.AppState;

class ImageRotateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final Loprtaoior1 editor;

    ImageRotateSeekBarListener(Loprtaoior1 editor) {
        this.editor = editor;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Apply blur when user stops dragging
        if (editor.blurprogress == 0) {
            // At 0, no blur runs and blurredBitmap becomes the very same object as
            // AppState.sourceBitmap, not a copy. blurprogress becomes 1, so a later release with
            // no progress change blurs with value 1.
            editor.blurprogress = 1;
            Bitmap safeBitmap = AppState.sourceBitmap;
            editor.blurredBitmap = safeBitmap;
        } else {
            // Blurring is always done from AppState.sourceBitmap, so blur does not build up over
            // repeated drags.
            editor.blurredBitmap = editor.blurBitmap(AppState.sourceBitmap, (float) editor.blurprogress);
        }

        editor.blurredView.setImageBitmap(editor.blurredBitmap);
        editor.applyShapeMask(editor.maskView, editor.shapeResId, editor.blurredBitmap);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress also lands here but causes no blur, since only
        // onStopTrackingTouch blurs.
        editor.blurprogress = progress;
    }
}
