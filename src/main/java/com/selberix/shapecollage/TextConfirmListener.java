/*
 * Commits the typed text to the collage. Empty input only produces a toast. Otherwise the text
 * field loses focus, the done button is highlighted, the keyboard is hidden and freehand drawing
 * is turned off. The bitmap from captureView for textPreview is then added to stickerView as an
 * unselected sticker and placed using the collage bitmap's size. Finally the font dialog is
 * dismissed.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener implements View.OnClickListener {
  final Xartuedk1 textActivity;
  
  TextConfirmListener(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    int textSize1 = textActivity.textPreview.getText().toString().length();
    // Only an empty string is rejected. Text made only of spaces has a length above zero and is
    // accepted.
    if (textSize1 == 0) {
      Toast.makeText(textActivity, "Please Text Add...", Toast.LENGTH_SHORT).show();
    } else {
      // ---TextView deselection----
      textActivity.textPreview.setFocusableInTouchMode(false);
      // Focus is taken from the text field before the snapshot and dismissal, so it cannot regain
      // input on touch.
      textActivity.textPreview.setFocusable(false);
      textActivity.textPreview.clearFocus();
      textActivity.fontKeyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontStyleIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontBackColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontBoldIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontDoneIcon.setBackgroundResource(R.color.text_dial_pressed);
      
      Xartuedk1.hideKeyboardFor(textActivity, textActivity.textPreview);

      // Freehand mode is switched off before the new item is added and placed.
      textActivity.stickerView.setFreHandDrawMode(false);

      // The sticker's image is whatever textPreview shows at this moment, with its current font,
      // colors and alignment.
      final ImageItem textItem = new ImageItem(Xartuedk1.captureView(textActivity.textPreview), textActivity.getResources());

      textActivity.stickerView.addImage(textItem);
      // The selected and sticker flags are set after addImage but before placeSticker reads the
      // item.
      textItem.setSelected(false);
      textItem.setSticker(true);
      // placeSticker needs the collage bitmap's size, so that bitmap must exist.
      final int[] collageSize = { textActivity.stickerView.getBitmap().getWidth(), textActivity.stickerView.getBitmap().getHeight() };
      textActivity.stickerView.placeSticker(textActivity, true, collageSize);

      textActivity.stickerView.invalidate();

      // The dialog is dismissed last, after the sticker has been placed and a redraw requested.
      textActivity.fontDialog.dismiss();
    }
  }
}
