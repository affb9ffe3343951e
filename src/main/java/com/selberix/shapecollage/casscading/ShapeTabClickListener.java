/*
 * Opens the text background tab. It highlights fontBackColorButton, hides the keyboard, shows
 * fontBackgroundsGrid together with fontBackColorsLayout and hides the style and color grids.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.BackgroundColorAdapter;

class ShapeTabClickListener implements View.OnClickListener {
    final Loprtaoior1 editor;

    ShapeTabClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }


    public void onClick(View v) {
        editor.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontBackColorButton.setBackgroundResource(R.color.text_dial_pressed);
        editor.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoior1.hideKeyboard(editor, editor.textView);
        editor.fontStylesGrid.setVisibility(View.GONE);
        editor.fontColorsGrid.setVisibility(View.GONE);
        editor.fontBackgroundsGrid.setVisibility(View.VISIBLE);
        // Of the tab listeners here, only this one makes fontBackColorsLayout visible.
        editor.fontBackColorsLayout.setVisibility(View.VISIBLE);
        // A fresh BackgroundColorAdapter is created on each click, over the same
        // StickerCatalog.colors list that the text color tab uses. It is kept in
        // editor.colorListener before being set on the grid.
        editor.colorListener = new BackgroundColorAdapter(editor, R.layout.loadxasdc1,
                StickerCatalog.colors, editor);
        editor.fontBackgroundsGrid.setAdapter(editor.colorListener);
    }
}
