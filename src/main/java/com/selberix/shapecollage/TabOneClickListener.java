package com.selberix.shapecollage;

import android.view.View;

class TabOneClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    TabOneClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    /**
     * Each of the four panels gets an explicit visibility on every tap, so the result does not
     * depend on which tab was open before.
     */
    public void onClick(View view) {
        this.host.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.host.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.host.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.host.fontBackColorButton.setBackgroundResource(R.color.text_dial_pressed);
        this.host.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.host.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Xartuedf1.hideKeyboardFor(host,host.textPreview);
        this.host.fontStyleGrid.setVisibility(View.GONE);
        this.host.fontColorGrid.setVisibility(View.GONE);
        this.host.backgroundGrid.setVisibility(View.VISIBLE);
        this.host.fontBackColors.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every tap, replacing the one held in backgroundAdapter.
        host.backgroundAdapter = new BackgroundColorAdapter(this.host, R.layout.xmlabc31, StickerCatalog.colors, this.host);
        // The grid is backed by StickerCatalog.colors with the xmlabc31 item layout, and the host
        // is passed as both context and the adapter's fourth argument.
        this.host.backgroundGrid.setAdapter(host.backgroundAdapter);
    }
}
