/*
 * Starts the vertical flip of an image item: it loads the item's image at screen size, flips it,
 * and hands the result to FlipPhotoTask12, which saves it and then chains FlipCompleteTask to add
 * it as a sticker.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class CreateBitmapListener implements View.OnClickListener {
    final CollageActivity2 editor;
    private final Dialog dialog;
    private final Object obj;

    CreateBitmapListener(CollageActivity2 collageActivity2, Dialog dialog, Object obj) {
        this.editor = collageActivity2;
        this.dialog = dialog;
        this.obj = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = new Point();
        point = this.editor.getScreenSize();
        // Kept on the editor so FlipPhotoTask12 can release it after saving; when the load returns
        // null, no flip is started.
        this.editor.resultBitmap = BitmapLoader.loadBitmap(this.editor, point.x, point.y, true, null, ((ImageItem) this.obj).getImagePath().toString());
        try {
            if (this.editor.resultBitmap != null) {
                new FlipPhotoTask12(this.editor, CollageActivity2.flipBitmap(this.editor.resultBitmap, FlipDirection3.VERTICAL)).execute(new String[]{this.editor.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
