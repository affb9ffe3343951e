/*
 * Opens the font style tab. It highlights fontStyleButton, hides the keyboard, shows
 * fontStylesGrid while hiding the color, background and back-color panels, and lists
 * editor.fontPaths in that grid.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.FontStyleAdapter;

class ImageTabClickListener implements View.OnClickListener {
    final Loprtaoior1 editor;


    ImageTabClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        editor.fontKeyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        editor.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        editor.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoior1.hideKeyboard(editor, editor.textView);
        editor.fontStylesGrid.setVisibility(View.VISIBLE);
        editor.fontColorsGrid.setVisibility(View.GONE);
        editor.fontBackgroundsGrid.setVisibility(View.GONE);
        editor.fontBackColorsLayout.setVisibility(View.GONE);
        // Each click builds a fresh FontStyleAdapter over editor.fontPaths with layout xmlabc28
        // and stores it in editor.fontListener. It is then set on the grid, so the previous
        // adapter is dropped.
        editor.fontListener = new FontStyleAdapter(editor,
                R.layout.xmlabc28, editor.fontPaths, editor);
        editor.fontStylesGrid.setAdapter(editor.fontListener);
    }
}
