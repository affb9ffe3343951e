/*
 * Turns the typed text into a sticker. Empty text only shows a toast; otherwise the preview is
 * frozen, the toolbar marks done as pressed, the keyboard is hidden, and a bitmap of the preview
 * is added to the sticker view before the font dialog closes.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.selberix.shapecollage.R;

class ConfirmTextClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    ConfirmTextClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View view) {
        // Checks the length of the text's string form, so text made only of spaces still counts as
        // text.
        if (activity.fontPreviewText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Text Add...", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Turning off touch focus and clearing focus ends editing of the preview, so it can no
            // longer be edited by tapping it.
            activity.fontPreviewText.setFocusableInTouchMode(false);
            activity.fontPreviewText.setFocusable(false);
            activity.fontPreviewText.clearFocus();

            // The other toolbar buttons go back to the normal drawable and done gets the pressed
            // color, the same scheme the tab listeners use.
            activity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.fontBackColorButton
                    .setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            activity.doneButton.setBackgroundResource(R.color.text_dial_pressed);

            // create bitmap screen capture and display it
            Opdacaddextrsas.hideKeyboard(activity, activity.fontPreviewText);
            // The sticker is a bitmap snapshot, so later edits to fontPreviewText do not change it.
            Bitmap bitmapview = Opdacaddextrsas.getViewBitmap(activity.fontPreviewText);
            BitmapDrawable textDrawable = new BitmapDrawable(activity.getResources(), bitmapview);
            activity.photoStickerView.addSticker(new TextImageSticker(
                    textDrawable));
            // Closed last, once the sticker already holds its own bitmap of the text.
            activity.fontDialog.dismiss();
        }
    }
}
