/*
 * Finishes text editing. Empty text is rejected with a toast. Otherwise it locks the preview
 * against focus, highlights the done button, hides the keyboard, captures the preview text as a
 * bitmap, adds it to stickerView as a TextImageSticker and closes the font dialog.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.selberix.shapecollage.R;

class TextConfirmListener implements View.OnClickListener {
    final Loprtaoiov1 activity;

    TextConfirmListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.previewText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Text Add...", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both focus flags are cleared and focus is dropped, so the preview stops taking input
        // once confirmed.
        this.activity.previewText.setFocusableInTouchMode(false);
        this.activity.previewText.setFocusable(false);
        this.activity.previewText.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.styleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.doneButton.setBackgroundResource(R.color.text_dial_pressed);
        Loprtaoiov1.hideKeyboard(this.activity, this.activity.previewText);
        // The sticker holds a captured bitmap of previewText, not the text itself. Later edits to
        // previewText do not change stickers that were already added.
        BitmapDrawable bd = new BitmapDrawable(this.activity.getResources(), Loprtaoiov1.captureView(this.activity.previewText));
        this.activity.stickerView.addSticker(new TextImageSticker(bd));
        this.activity.fontDialog.dismiss();
    }
}
