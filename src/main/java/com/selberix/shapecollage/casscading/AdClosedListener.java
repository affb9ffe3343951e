/*
 * On each ad close, calls the editor's loadAd so that a fresh ad is requested.
 */
package com.selberix.shapecollage.casscading;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

    final Loprtaoior1 editor;


    AdClosedListener(Loprtaoior1 editor) {
        this.editor = editor;
    }
    @Override
    public void onAdClosed() {
        editor.loadAd();

    }
}
