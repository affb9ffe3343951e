package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

/**
 * Confirms the typed text: turns it into a collage item and closes the font dialog.
 */
class TextConfirmListener implements View.OnClickListener {
  final Xartuedp1 textActivity;
  
  TextConfirmListener(Xartuedp1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onClick(View v) {
    int textSize1 = textActivity.styledText.getText().toString().length();
    // Empty text only shows a toast and leaves the dialog open.
    if (textSize1 == 0) {
      Toast.makeText(textActivity, "Please Text Add...", Toast.LENGTH_SHORT).show();
    } else {
      // ---TextView deselection----
      textActivity.styledText.setFocusableInTouchMode(false);
      textActivity.styledText.setFocusable(false);
      textActivity.styledText.clearFocus();
      textActivity.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontBoldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
      textActivity.fontDoneButton.setBackgroundResource(R.color.text_dial_pressed);
      
      Xartuedp1.hideKeyboard(textActivity, textActivity.styledText);

      // Free-hand drawing is turned off so touches move the new item instead of drawing.
      textActivity.collageView.setFreHandDrawMode(false);

      final ImageItem textItem = new ImageItem(Xartuedp1.renderTextBitmap(textActivity.styledText), textActivity.getResources());

      textActivity.collageView.addImage(textItem);
      // Added as active but not selected, so it is shown without selection handles.
      textItem.setSelected(false);
      textItem.setSticker(true);
      // placeSticker needs the collage bitmap's size, so that bitmap must exist.
      final int[] collageSize = { textActivity.collageView.getBitmap().getWidth(), textActivity.collageView.getBitmap().getHeight() };
      textActivity.collageView.placeSticker(textActivity, true, collageSize);

      textActivity.collageView.invalidate();

      textActivity.fontDialog.dismiss();
    }
  }
}
