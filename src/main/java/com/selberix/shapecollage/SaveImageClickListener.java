/*
 * Closes the dialog and loads the item's image, sized by the screen pixels, into the activity's
 * preview bitmap. If that load succeeds, it starts FlipPhotoTask9 with the result of
 * Cxrxtrsa1.flipBitmap applied with SourceType.Aaadis.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class SaveImageClickListener implements View.OnClickListener {
	final Cxrxtrsa1 activity;
	private final Dialog dialog;
	private final Object item;

	SaveImageClickListener(Cxrxtrsa1 collageActivity, Dialog dialog, Object item) {
		activity = collageActivity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(
			View arg0) {
		dialog.dismiss();
		Point size = new Point();
		size = activity.getScreenPixels();
		activity.previewBitmap = BitmapLoader.loadBitmap(
				activity, size.x, size.y, true, null, ((ImageItem) item).getImagePath()
						.toString());
		try {
			// A null preview from a failed load starts no task.
			if (activity.previewBitmap != null) {
				FlipPhotoTask9 flipPhotoTask = new FlipPhotoTask9(
						activity, Cxrxtrsa1.flipBitmap(
								activity.previewBitmap, SourceType.Aaadis));
				// The flipped bitmap is a separate object from previewBitmap, which the task frees
				// after writing.
				flipPhotoTask.execute(new String[] { activity.tempPath });
			}
		} catch (Exception e) {
			// Any exception from flipping or from starting the task is printed, and the click ends
			// there.
			e.printStackTrace();
		}
	}
}
