/*
 * Turns the typed text into a sticker on the Cadbh1 screen. Empty text only shows a toast.
 * Otherwise the preview is locked and unfocused, the done icon is highlighted, the keyboard is
 * hidden and freehand drawing is switched off. A captured image of the preview is then added as an
 * unselected sticker, placed using the sticker bitmap's size, and drawn before the font dialog
 * closes.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener {
    final Cadbh1 owner;

    TextDoneClickListener(Cadbh1 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        if (owner.textPreview.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Text Add...", Toast.LENGTH_SHORT).show();
            return;
        }
        owner.textPreview.setFocusableInTouchMode(false);
        owner.textPreview.setFocusable(false);
        owner.textPreview.clearFocus();
        owner.keyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.backColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.boldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontDoneIcon.setBackgroundResource(R.color.text_dial_pressed);
        Cadbh1.hideKeyboardFor(owner,
                owner.textPreview);
        owner.stickerView.setFreHandDrawMode(false);
        ImageItem localStickerItem = new ImageItem(
                Cadbh1.captureView(owner.textPreview),
                owner.getResources());
        owner.stickerView.addImage(localStickerItem);
        localStickerItem.setSelected(false);
        localStickerItem.setSticker(true);
        // The sticker view's bitmap width (index 0) and height (index 1) go into this two-element
        // array for placeSticker.
        int[] arrayOfInt = new int[2];
        arrayOfInt[0] = owner.stickerView.getBitmap().getWidth();
        arrayOfInt[1] = owner.stickerView.getBitmap().getHeight();
        owner.stickerView.placeSticker(owner, true, arrayOfInt);
        owner.stickerView.invalidate();
        owner.fontDialog.dismiss();
    }
}
