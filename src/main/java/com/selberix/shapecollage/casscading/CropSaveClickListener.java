package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.AppState;

/**
 * Crop dialog's save: the square crop area, as the user moved and zoomed the picture in it, becomes
 * the screen's picture; the slots show it unshaped, with the current outline colour.
 */
class CropSaveClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;

    CropSaveClickListener(Opdacaddextrsas activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Captures the crop layout as drawn on screen, not the source pixels. The one bitmap is
        // then shared by AppState, the screen and the preview.
        AppState.sourceBitmap = Opdacaddextrsas.getViewBitmap(activity.cropLayout);
        activity.photoBitmap = AppState.sourceBitmap;
        CollageResources.previewBitmap = AppState.sourceBitmap;
        // Reapplies the current outline, so the slots redraw with the new picture.
        activity.onItemSelected(activity.selectedBorderIndex);
        activity.cropDialog.dismiss();
    }
}
