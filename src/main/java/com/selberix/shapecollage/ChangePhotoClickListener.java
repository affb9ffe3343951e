/*
 * When the user picks this option, the handler closes the dialog and decodes the selected
 * ImageItem's image at the display size. It then mirrors the image horizontally and hands the
 * result to a FlipPhotoTask that runs with the activity's savePath.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class ChangePhotoClickListener
  implements View.OnClickListener
{
  final CollageEditorActivity2 activity;
  private final Dialog dialog;
  private final Object item;

  ChangePhotoClickListener(CollageEditorActivity2 paramCollageEditorActivity2, Dialog paramDialog, Object item)
  {
    this.activity = paramCollageEditorActivity2;
    this.dialog = paramDialog;
    this.item = item;
  }

  public void onClick(View paramView)
  {
    this.dialog.dismiss();
    Point point = new Point();
    // The Point created above is replaced by the activity's display size, which bounds the decoded
    // bitmap's dimensions.
    point = this.activity.getDisplaySize();
    // The item must be an ImageItem, or the cast throws; this call sits outside the try block, so
    // its exceptions are not caught here.
    this.activity.tempBitmap = BitmapLoader.loadBitmap(this.activity, point
      .x, point
      .y, true, 
      null, ((ImageItem)this.item).getImagePath()
      .toString());
    try
    {
      // A null decode result skips the flip and the task entirely; any exception from flipping or
      // starting the task is printed and not rethrown.
      if (this.activity.tempBitmap != null)
        new FlipPhotoTask(this.activity, CollageEditorActivity2.flipBitmap(this.activity.tempBitmap, FlipMode2.HORIZONTAL)).execute(new String[] { this.activity.savePath });
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
