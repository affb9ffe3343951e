package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a bordered sticker, placed with the image's width and height.
 */
class ConfirmTextClickListener implements View.OnClickListener {
	final CollageEditActivity owner;

	ConfirmTextClickListener(CollageEditActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Empty text only shows a toast, and the dialog stays open.
		if (owner.textPreview.getText().toString().length() == 0) {
			Toast.makeText(owner,
				"Please Text Add...",
				Toast.LENGTH_SHORT).show();
		} else {
			// Focus is taken away before the view is copied to a bitmap, so the caret is not
			// captured.
			owner.textPreview.setFocusableInTouchMode(false);
			owner.textPreview.setFocusable(false);
			owner.textPreview.clearFocus();
			owner.keyboardBtn.setBackgroundResource(
				R.drawable.txt_toolbar_lunchs);
			owner.fontStyleBtn.setBackgroundResource(
				R.drawable.txt_toolbar_lunchs);
			owner.fontColorBtn.setBackgroundResource(
				R.drawable.txt_toolbar_lunchs);
			owner.backColorBtn.setBackgroundResource(
				R.drawable.txt_toolbar_lunchs);
			owner.boldBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
			owner.doneBtn.setBackgroundResource(R.color.text_dial_pressed);
			CollageEditActivity.hideKeyboardFor(owner, owner.textPreview);
			// Free-hand drawing is turned off so the new sticker doesn't compete for touches.
			owner.collageView.setFreHandDrawMode(false);
			ImageItem stickerItem = new ImageItem(
					CollageEditActivity
					.viewToBitmap(owner.textPreview),
					owner.getResources());
			owner.collageView.addImage(stickerItem);
			// Marked not selectable only after addImage, so the sticker being added is not
			// selected.
			stickerItem.setSelected(false);
			stickerItem.setSticker(true);
			int[] editImageDimen = new int[]{
				owner.collageView.getBitmap().getWidth(),
				owner.collageView.getBitmap().getHeight()
			};
			owner.collageView.placeSticker(owner, true, editImageDimen);
			owner.collageView.invalidate();
			owner.fontDialog.dismiss();
		}
	}
}
