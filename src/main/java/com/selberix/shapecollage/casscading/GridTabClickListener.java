/*
 * Opens the font color tab. It highlights fontColorButton, hides the keyboard, shows only
 * fontColorsGrid among the four option panels and fills that grid from StickerCatalog.colors.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.FontColorAdapter;

class GridTabClickListener implements View.OnClickListener {
    final Loprtaoior1 editor;


    GridTabClickListener(Loprtaoior1 editor) {
        this.editor = editor;

    }

    public void onClick(View v) {
        editor.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        editor.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoior1.hideKeyboard(editor, editor.textView);
        editor.fontStylesGrid.setVisibility(View.GONE);
        editor.fontColorsGrid.setVisibility(View.VISIBLE);
        editor.fontBackgroundsGrid.setVisibility(View.GONE);
        editor.fontBackColorsLayout.setVisibility(View.GONE);
        // A new FontColorAdapter is built on every click and kept in editor.textListener,
        // replacing the earlier one. The editor is passed as both the first and the last argument.
        editor.textListener = new FontColorAdapter(editor, R.layout.xmlabc31,
                StickerCatalog.colors, editor);
        editor.fontColorsGrid.setAdapter(editor.textListener);
    }
}
