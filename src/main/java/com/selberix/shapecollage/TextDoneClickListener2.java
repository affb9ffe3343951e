/*
 * Finishes text entry in the font dialog. Empty text only shows a toast and leaves the dialog
 * open. Otherwise the preview loses focus, the keyboard is hidden and free-hand drawing is turned
 * off. An image captured from the preview is then added to stickerView as an unselected sticker,
 * placed and redrawn, and the dialog is dismissed.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener2 implements View.OnClickListener {
    final CollageActivity2 activity;

    TextDoneClickListener2(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Only a zero-length string is rejected. Text made only of spaces passes and becomes a
        // sticker.
        if (activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Text Add...", Toast.LENGTH_SHORT).show();
        } else {
        activity.textPreview.setFocusableInTouchMode(false);
        activity.textPreview.setFocusable(false);
        activity.textPreview.clearFocus();
        activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBgColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontDoneButton.setBackgroundResource(R.color.text_dial_pressed);
        CollageActivity2.hideKeyboardFor(activity, activity.textPreview);
        // Free-hand mode is switched off before the new item is added and placed on stickerView.
        activity.stickerView.setFreHandDrawMode(false);
        // The captured image of textPreview is wrapped in an ImageItem with the activity's
        // resources before it goes to stickerView.
        final ImageItem newItem = new ImageItem(CollageActivity2.captureView(activity.textPreview), activity.getResources());
        activity.stickerView.addImage(newItem);
        // The selected and sticker flags are set after addImage, on the same item object that
        // stickerView now holds.
        newItem.setSelected(false);
        newItem.setSticker(true);
        // placeSticker receives the size of stickerView's current bitmap as a two-element array,
        // width first and height second.
        int[] viewSize = new int[2];
        viewSize[0] = activity.stickerView.getBitmap().getWidth();
        viewSize[1] = activity.stickerView.getBitmap().getHeight();
        activity.stickerView.placeSticker(activity, true, viewSize);
        activity.stickerView.invalidate();
        // The dialog closes only on this non-empty path, after the sticker is placed and the view
        // is invalidated.
        activity.fontDialog.dismiss();
        }
    }
}
