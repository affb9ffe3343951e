package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ResourceAsColor")
class ShowAdapterClickListener implements View.OnClickListener {

	ShowAdapterClickListener(CollageEditActivity act) {
		super();
		this.owner = act;
	}

	public void onClick(final View v) {

        owner.keyboardBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.fontStyleBtn.setBackgroundResource(R.color.text_dial_pressed);
        owner.fontColorBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.backColorBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.boldBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        owner.doneBtn.setBackgroundResource(R.drawable.txt_toolbar_lunchs);


		CollageEditActivity.hideKeyboardFor(owner, owner.textPreview);
		
		owner.fontStyleGrid.setVisibility(View.VISIBLE);
		owner.fontColorGrid.setVisibility(View.GONE); 
		owner.backColorGrid.setVisibility(View.GONE);
		owner.backColorsLayout.setVisibility(View.GONE);
		
		// A new adapter is created on every click and stored in textColorAdapter, replacing the
		// previous one.
		owner.textColorAdapter = new FontStyleAdapter(owner,
				R.layout.xmlabc28, owner.fontAssetPaths, owner);
		owner.fontStyleGrid.setAdapter(owner.textColorAdapter);
	}
	
	private final CollageEditActivity owner;
}
