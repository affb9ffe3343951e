/*
 * Click handler for the text dialog's confirm button in Xartuedeth1. An empty text only shows a
 * toast and keeps the dialog open. Otherwise it freezes the text field, resets the toolbar
 * highlights, captures the text view as an image and adds that image to the sticker view as a
 * placed sticker. Then it closes the font dialog.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class ConfirmTextClickListener implements View.OnClickListener {
	final Xartuedeth1 owner;

	ConfirmTextClickListener(Xartuedeth1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// An empty string blocks confirmation, so no blank image sticker is created.
		if (owner.textPreview.getText().toString().length() == 0) {
			Toast.makeText(owner,
				"Please Text Add...",
				Toast.LENGTH_SHORT).show();
		} else {
			// Stops further editing before capture, so the caret and focus highlight are not drawn
			// into the bitmap.
			owner.textPreview.setFocusableInTouchMode(false);
			owner.textPreview.setFocusable(false);
			owner.textPreview.clearFocus();
			owner.fontKeyboardBtn.setBackgroundResource(
				R.drawable.txt_toolbar_lunchs);
			owner.fontStyleBtn.setBackgroundResource(
				R.drawable.txt_toolbar_lunchs);
			owner.fontColorBtn.setBackgroundResource(
				R.drawable.txt_toolbar_lunchs);
			owner.fontBackColorBtn.setBackgroundResource(
				R.drawable.txt_toolbar_lunchs);
			owner.boldBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
			// Only the done button gets the pressed color; every other toolbar button is reset to
			// the normal background.
			owner.fontDoneBtn.setBackgroundResource(R.color.text_dial_pressed);
			Xartuedeth1.hideKeyboardFrom(owner, owner.textPreview);
			// Freehand drawing is turned off so that touches move the new sticker instead of
			// drawing.
			owner.stickerView.setFreHandDrawMode(false);
			ImageItem stickerItem = new ImageItem(
					Xartuedeth1
					.captureView(owner.textPreview),
					owner.getResources());
			owner.stickerView.addImage(stickerItem);
			// Marked not selectable only after addImage, so the sticker being added is not
			// selected.
			stickerItem.setSelected(false);
			stickerItem.setSticker(true);
			// The placement uses the sticker view's bitmap size. For example, a 1080x1080 bitmap
			// passes {1080, 1080}.
			int[] editImageDimen = new int[]{
				owner.stickerView.getBitmap().getWidth(),
				owner.stickerView.getBitmap().getHeight()
			};
			owner.stickerView.placeSticker(owner, true, editImageDimen);
			owner.stickerView.invalidate();
			owner.fontDialog.dismiss();
		}
	}
}
