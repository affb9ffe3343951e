/*
 * Turns the typed text into a sticker. It checks that the text is non-empty, ends editing,
 * snapshots the textView as a bitmap, adds that to the editor's stickerView and closes the font
 * dialog.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.selberix.shapecollage.R;

class ApplyTextClickListener implements View.OnClickListener {
    final Loprtaoior1 editor;

    ApplyTextClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }


    public void onClick(View v) {
        // Only zero length is refused; text made only of spaces has a nonzero length and still
        // becomes a sticker.
        if (editor.textView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Text Add...",
                    Toast.LENGTH_SHORT).show();
        } else {
            editor.textView.setFocusableInTouchMode(false);
            editor.textView.setFocusable(false);
            editor.textView.clearFocus();
            editor.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            editor.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            editor.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            editor.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            // The Done button stays highlighted while every other toolbar button is reset.
            editor.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
            editor.doneButton.setBackgroundResource(R.color.text_dial_pressed);
            Loprtaoior1.hideKeyboard(editor, editor.textView);
            // The snapshot is a fixed bitmap, so later edits to textView do not change stickers
            // that were already added.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(editor.getResources(), Loprtaoior1.viewToBitmap(editor.textView));
            editor.stickerView.addSticker(new TextImageSticker(bitmapDrawable));
            editor.fontDialog.dismiss();
        }
    }
}
