/*
 * Turns the typed text into a sticker. It rejects empty text, ends editing, captures the text view
 * as an image, adds it to the sticker canvas and closes the font dialog.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {
	final Xartuedx1 owner;

	TextConfirmClickListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		String statusMsg = owner.textPreview.getText().toString();
		// Empty input only shows a toast and leaves the dialog open.
		if (statusMsg.length() == 0) {
			Toast.makeText(owner, "Please Text Add...",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// Focus is removed so the view stops editing before it is captured.
		owner.textPreview.setFocusableInTouchMode(false);
		owner.textPreview.setFocusable(false);
		owner.textPreview.clearFocus();

		owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
		owner.fontDoneButton.setBackgroundResource(R.color.text_dial_pressed);
		
		Xartuedx1.hideKeyboardFor(owner, owner.textPreview);
		// Free-hand drawing is turned off before the sticker is added.
		owner.stickerView.setFreHandDrawMode(false);
		ImageItem textDrawable = new ImageItem(
				Xartuedx1.captureView(owner.textPreview),
				owner.getResources());
		owner.stickerView.addImage(textDrawable);
		textDrawable.setSelected(false);
		textDrawable.setSticker(true);
		// The canvas bitmap's width and height are passed to placeSticker.
		int[] lxy = { owner.stickerView.getBitmap().getWidth(),
				owner.stickerView.getBitmap().getHeight() };
		owner.stickerView.placeSticker(owner, true, lxy);
		owner.stickerView.invalidate();
		owner.fontDialog.dismiss();
	}
}
