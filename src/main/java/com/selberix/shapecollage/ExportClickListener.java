package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class ExportClickListener implements View.OnClickListener {
    final Xartuedf1 host;
    private final Dialog dialog;
    private final Object item;

    ExportClickListener(Xartuedf1 activity, Dialog shownDialog, Object selectedItem) {
        this.host = activity;
        this.dialog = shownDialog;
        this.item = selectedItem;
    }

    /**
     * The item must be an ImageItem, because the cast runs before the try block. A null bitmap
     * skips the save, and any exception from flipping or starting the task is printed and
     * swallowed.
     */
    public void onClick(View view) {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = host.getScreenSize();
        host.previewBitmap = BitmapLoader.loadBitmap(host, screenSize.x, screenSize.y, true, null, ((ImageItem)item).getImagePath().toString());
        try {
            if(host.previewBitmap != null) {
                new SaveBitmapTask(host, Xartuedf1.flipBitmap(host.previewBitmap, ImageOrigin.Aaadis)).execute(new String[]{host.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
