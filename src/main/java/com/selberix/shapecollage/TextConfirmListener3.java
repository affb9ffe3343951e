/*
 * Confirm handler for the text dialog. Empty text is rejected with a toast. Otherwise it renders
 * the text preview into an image, adds that image to the sticker view as an unselected sticker,
 * places it, and closes the dialog.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener3 implements View.OnClickListener {
    final ShapeCollageActivity activity;

    TextConfirmListener3(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View arg0) {
        // On empty text the handler returns early, so the dialog stays open and nothing is added.
        if (this.activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Text Add...", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.textPreview.setFocusableInTouchMode(false);
        this.activity.textPreview.setFocusable(false);
        this.activity.textPreview.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneButton.setBackgroundResource(R.color.text_dial_pressed);
        ShapeCollageActivity.hideKeyboardFor(this.activity, this.activity.textPreview);
        // Free-hand drawing is switched off before the new sticker is added to the view.
        this.activity.stickerView.setFreHandDrawMode(false);
        // captureView turns the current preview view into the bitmap that backs the new ImageItem.
        ImageItem drawable = new ImageItem(ShapeCollageActivity.captureView(this.activity.textPreview), this.activity.getResources());
        this.activity.stickerView.addImage(drawable);
        // These flags are set after addImage, on the same object the sticker view now holds.
        drawable.setSelected(false);
        drawable.setSticker(true);
        // Despite the name, this passes the full bitmap width and height to placeSticker.
        int[] centerXY = new int[]{this.activity.stickerView.getBitmap().getWidth(), this.activity.stickerView.getBitmap().getHeight()};
        // The sticker is placed with the activity, the flag true and the bitmap size, and the view
        // is then redrawn so the sticker appears before the dialog closes.
        this.activity.stickerView.placeSticker(this.activity, true, centerXY);
        this.activity.stickerView.invalidate();
        this.activity.fontDialog.dismiss();
    }
}
