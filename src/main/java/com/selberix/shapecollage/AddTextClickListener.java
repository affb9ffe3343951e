/*
 * Turns the text typed into the editor's preview into a sticker: captureView renders the preview
 * to a bitmap, which is wrapped in an ImageItem and added to the sticker view. Empty text stops
 * the flow with a toast before any state changes. Otherwise the preview loses focus, the done icon
 * is drawn pressed while the other toolbar icons reset, the keyboard is hidden and free-hand
 * drawing is switched off. The font dialog is dismissed last, after the sticker is placed and the
 * view redrawn.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener
implements View.OnClickListener {
    final TextEditorActivity activity;

    AddTextClickListener(TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Empty text only shows the toast; focus, toolbar, sticker view and dialog stay as they
        // were.
        if (this.activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Text Add...", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.textPreview.setFocusableInTouchMode(false);
        this.activity.textPreview.setFocusable(false);
        this.activity.textPreview.clearFocus();
        this.activity.fontKeyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontStyleIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.fontDoneIcon.setBackgroundResource(R.color.text_dial_pressed);
        TextEditorActivity.hideKeyboardFor(this.activity, this.activity.textPreview);
        this.activity.stickerView.setFreHandDrawMode(false);
        ImageItem textDrawable = new ImageItem(TextEditorActivity.captureView(this.activity.textPreview), this.activity.getResources());
        this.activity.stickerView.addImage(textDrawable);
        // These flags are set after addImage, so they act on the item already held by the sticker
        // view.
        textDrawable.setSelected(false);
        textDrawable.setSticker(true);
        // The placement size is the sticker view bitmap's width and height, so getBitmap must
        // return a bitmap here.
        int[] size = new int[]{this.activity.stickerView.getBitmap().getWidth(), this.activity.stickerView.getBitmap().getHeight()};
        this.activity.stickerView.placeSticker(this.activity, true, size);
        this.activity.stickerView.invalidate();
        this.activity.fontDialog.dismiss();
    }
}
