package com.selberix.shapecollage;

import android.view.View;

class TabThreeClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    TabThreeClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    /**
     * All four panels and all six button backgrounds are set explicitly, so only fontStyleButton
     * looks pressed whichever tab was open before.
     */
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontStyleButton.setBackgroundResource(R.color.text_dial_pressed);
        host.fontColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontBackColorButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.boldButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        host.fontDoneButton.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        Xartuedf1.hideKeyboardFor(host,host.textPreview);
        host.fontStyleGrid.setVisibility(View.VISIBLE);
        host.fontColorGrid.setVisibility(View.GONE);
        host.backgroundGrid.setVisibility(View.GONE);
        host.fontBackColors.setVisibility(View.GONE);
        // Font choices come from host.fontPaths, so that list must be filled before this tab is
        // opened.
        host.fontColorAdapter = new FontStyleAdapter(host, R.layout.xmlabc28, host.fontPaths, host);
        host.fontStyleGrid.setAdapter(host.fontColorAdapter);
    }
}
