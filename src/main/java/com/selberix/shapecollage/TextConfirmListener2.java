/*
 * Confirms typed text: empty input is rejected with a toast; otherwise it locks the text view,
 * resets the toolbar buttons, hides the keyboard, turns a capture of the text view into a sticker
 * placed on the canvas, and closes the font dialog.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener2 implements View.OnClickListener {
    final ShapeCollageActivity2 editor;

    TextConfirmListener2(ShapeCollageActivity2 shapeCollageActivity2) {
        this.editor = shapeCollageActivity2;
    }

    @Override
    public void onClick(View view) {
        // An empty string stops here, so the dialog stays open and nothing is added.
        if (this.editor.previewTextView.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Text Add...", Toast.LENGTH_SHORT).show();
            return;
        }
        // Locks the preview against further editing before it is captured.
        this.editor.previewTextView.setFocusableInTouchMode(false);
        this.editor.previewTextView.setFocusable(false);
        this.editor.previewTextView.clearFocus();
        this.editor.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.editor.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.editor.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.editor.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.editor.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // All tool buttons get the same background, and Done alone gets the pressed color, marking
        // it as the active step.
        this.editor.doneButton.setBackgroundResource(R.color.text_dial_pressed);
        ShapeCollageActivity2.hideKeyboardFor(this.editor, this.editor.previewTextView);
        // Leaves freehand mode before the text image is added to the sticker view.
        this.editor.stickerView.setFreHandDrawMode(false);
        // The captured image of the preview view becomes a new ImageItem, built with the editor's
        // resources.
        ImageItem imageItem = new ImageItem(ShapeCollageActivity2.captureView(this.editor.previewTextView), this.editor.getResources());
        this.editor.stickerView.addImage(imageItem);
        // The item is marked as an unselected sticker only after it has been added.
        imageItem.setSelected(false);
        imageItem.setSticker(true);
        // Passes the canvas bitmap's width and height so placement is sized to the current canvas.
        int[] iArr = new int[]{this.editor.stickerView.getBitmap().getWidth(), this.editor.stickerView.getBitmap().getHeight()};
        this.editor.stickerView.placeSticker(this.editor, true, iArr);
        this.editor.stickerView.invalidate();
        this.editor.fontDialog.dismiss();
    }
}
