package com.selberix.shapecollage;

import android.view.View;

class TabTwoClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    TabTwoClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    /**
     * Every panel's visibility and every button's background is set explicitly, so the outcome is
     * the same whichever tab was open before.
     */
    public void onClick(View view) {
        this.host.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.host.fontStyleButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.host.fontColorButton.setBackgroundResource(R.color.text_dial_pressed);
        this.host.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.host.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        this.host.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Xartuedf1.hideKeyboardFor(host,host.textPreview);
        this.host.fontStyleGrid.setVisibility(View.GONE);
        this.host.fontColorGrid.setVisibility(View.VISIBLE);
        this.host.backgroundGrid.setVisibility(View.GONE);
        this.host.fontBackColors.setVisibility(View.GONE);
        // It shares the xmlabc31 layout and StickerCatalog.colors with the background tab; the
        // adapter is kept in host.backColorAdapter and rebuilt on each tap.
        host.backColorAdapter = new FontColorAdapter(this.host, R.layout.xmlabc31, StickerCatalog.colors, this.host);
        this.host.fontColorGrid.setAdapter(host.backColorAdapter);
    }
}
