/*
 * Turns the typed preview text into a sticker on click. With an empty preview it only shows a
 * toast. Otherwise it ends editing, resets the toolbar highlights so that only done is marked, and
 * hides the keyboard. It then renders the preview view into a bitmap, adds that bitmap to the
 * sticker view and closes the font dialog.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.selberix.shapecollage.R;

class ApplyTextClickListener2 implements View.OnClickListener {

	final Loprtaoiou1 owner;

	ApplyTextClickListener2(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		// Only zero length counts as empty, so text made only of spaces still becomes a sticker.
		if (owner.textPreview.getText().toString().length() == 0) {
			Toast.makeText(owner, "Please Text Add...", Toast.LENGTH_SHORT).show();
		} else {
			owner.textPreview.setFocusableInTouchMode(false);
			owner.textPreview.setFocusable(false);
			owner.textPreview.clearFocus();
			owner.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
			owner.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
			owner.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
			owner.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
			owner.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
			owner.doneButton.setBackgroundResource(R.color.text_dial_pressed);
			Loprtaoiou1.hideKeyboard(owner, owner.textPreview);
			// The bitmap is taken after focus is cleared and editing is switched off.
			BitmapDrawable bd = new BitmapDrawable(owner.getResources(),
					Loprtaoiou1.viewToBitmap(owner.textPreview));
			owner.stickerView.addSticker(new TextImageSticker(bd));
			owner.fontDialog.dismiss();
		}
	}
}
