/*
 * Switches Xartuedeth1's text tool panel to font-style selection. It highlights the style button,
 * resets the other toolbar buttons, hides the keyboard and the colour panels, and fills the font
 * style grid with a FontStyleAdapter over fontPaths.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ResourceAsColor")
class ShowAdapterClickListener implements View.OnClickListener {

	ShowAdapterClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

	public void onClick(final View v) {

        // Only fontStyleBtn gets the pressed colour and the other five get the normal toolbar
        // drawable, so one button at a time looks active.
        owner.fontKeyboardBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontStyleBtn.setBackgroundResource(R.color.text_dial_pressed);
        owner.fontColorBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontBackColorBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.boldBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontDoneBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);


		// The keyboard is hidden through textPreview so the style grid is not covered.
		Xartuedeth1.hideKeyboardFrom(owner, owner.textPreview);
		
		// The style grid is shown, and the font colour grid, the back colour grid and the back
		// colour layout are all set to GONE.
		owner.fontStyleGrid.setVisibility(View.VISIBLE);
		owner.fontColorGrid.setVisibility(View.GONE); 
		owner.backColorGrid.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.GONE);
		
		// A new adapter is created on every click and stored in fontStyleAdapter, replacing the
		// previous one.
		owner.fontStyleAdapter = new FontStyleAdapter(owner,
				R.layout.xmlabc28, owner.fontPaths, owner);
		owner.fontStyleGrid.setAdapter(owner.fontStyleAdapter);
	}
	
	private final Xartuedeth1 owner;
}
