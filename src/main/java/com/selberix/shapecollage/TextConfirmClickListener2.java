/*
 * Turns the typed text into a sticker on the collage. Empty text is rejected with a toast;
 * otherwise the text preview is captured as a bitmap, added to collageView, and the font dialog is
 * closed.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener2 implements View.OnClickListener {
    final CollageEditorActivity activity;

    TextConfirmClickListener2(CollageEditorActivity host) { this.activity = host; }

    @Override
    public void onClick(View v) {
        // With empty text the dialog stays open and nothing is added.
        if (activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Text Add...", Toast.LENGTH_SHORT).show();
        } else {
            // Focus and the keyboard are dropped before the preview is captured below.
            activity.textPreview.setFocusableInTouchMode(false);
            activity.textPreview.setFocusable(false);
            activity.textPreview.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.doneButton.setBackgroundResource(R.color.text_dial_pressed);
            CollageEditorActivity.hideKeyboardFor(activity, activity.textPreview);
            // Free-hand drawing mode is turned off before the sticker is added.
            activity.collageView.setFreHandDrawMode(false);
            ImageItem sticker = new ImageItem(CollageEditorActivity.captureView(activity.textPreview), activity.getResources());
            activity.collageView.addImage(sticker);
            sticker.setSelected(false);
            sticker.setSticker(true);
            // placeSticker receives the width and height of the collage bitmap, so collageView
            // must already hold a bitmap at this point.
            int[] params = new int[2];
            params[0] = activity.collageView.getBitmap().getWidth();
            params[1] = activity.collageView.getBitmap().getHeight();
            activity.collageView.placeSticker(activity, true, params);
            activity.collageView.invalidate();
            activity.fontDialog.dismiss();
        }
    }
}
