/*
 * Switches the editor to its font-style tab. It highlights the style button, resets the other
 * five, hides the keyboard, makes fontStylesGrid the only visible grid and hides backColorsLayout.
 * It then binds a new FontStyleAdapter built over the activity's fontPaths.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.R;
import com.selberix.shapecollage.FontStyleAdapter;

class ShowFontTabListener implements View.OnClickListener {
    final Loprtaoiov1 activity;

    ShowFontTabListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.styleButton.setBackgroundResource(R.color.text_dial_pressed);
        this.activity.colorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.backColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.activity.doneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Loprtaoiov1.hideKeyboard(this.activity, this.activity.previewText);
        this.activity.fontStylesGrid.setVisibility(0);
        this.activity.colorGrid.setVisibility(8);
        this.activity.backgroundColorsGrid.setVisibility(8);
        this.activity.backColorsLayout.setVisibility(8);
        // The font adapter is stored in the field colorAdapter. Each click replaces it with a
        // fresh instance, and the activity is passed both as context and as the fourth argument.
        this.activity.colorAdapter = new FontStyleAdapter(this.activity, R.layout.xmlabc28, this.activity.fontPaths, this.activity);
        this.activity.fontStylesGrid.setAdapter(this.activity.colorAdapter);
    }
}
