package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextApplyClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    TextApplyClickListener(Xartuedf1 activity) {
        host = activity;
    }

    /**
     * Empty text only shows a toast, and the dialog stays open for more typing.
     */
    public void onClick(View view) {
        if(host.textPreview.getText().toString().length() == 0) {
            Toast.makeText(host, "Please Text Add...", Toast.LENGTH_SHORT).show();
        } else {
            // The preview is made unfocusable and loses focus before captureView, so no further
            // typing can change it while it is captured.
            host.textPreview.setFocusableInTouchMode(false);
            host.textPreview.setFocusable(false);
            host.textPreview.clearFocus();
            host.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            host.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            host.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            host.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            host.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            host.fontDoneButton.setBackgroundResource(R.color.text_dial_pressed);
            Xartuedf1.hideKeyboardFor(host,host.textPreview);
            host.stickerView.setFreHandDrawMode(false);
            ImageItem textItem = new ImageItem(Xartuedf1.captureView(host.textPreview), host.getResources());
            host.stickerView.addImage(textItem);
            // The flags are set after addImage; placeSticker then gets a two-element array of the
            // sticker view bitmap's width and height, so getBitmap must not return null here.
            textItem.setSelected(false);
            textItem.setSticker(true);
            int[] size = new int[]{host.stickerView.getBitmap().getWidth(), host.stickerView.getBitmap().getHeight()};
            host.stickerView.placeSticker(host, true, size);
            host.stickerView.invalidate();
            host.fontDialog.dismiss();
        }

    }
}
