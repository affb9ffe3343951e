/*
 * Captures the preview layout as a bitmap into shared AppState, then opens the extras activity and
 * closes the options dialog.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;

import com.selberix.shapecollage.casscading.Opdacaddextrsas;

class ExtrasClickListener implements View.OnClickListener {
	final Xartuedw owner;

	ExtrasClickListener(Xartuedw owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		// Set before startActivity so the bitmap is already in place when the next activity
		// starts.
		AppState.sourceBitmap = Xartuedw.captureBitmap(owner.previewLayout);
		Intent videoGallery = new Intent(owner,
				Opdacaddextrsas.class);
		owner.startActivity(videoGallery);
		owner.optionsDialog.dismiss();
	}

}
