/*
 * Removes one collage item when its dialog's delete control is clicked, then redraws the collage
 * and closes the dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
    final Xartuedetp owner;
    private final Object item;

    private final Dialog dialog;

    DeleteItemClickListener(Xartuedetp activity, Object item, Dialog dialog) {

        this.owner = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.collageView.removeItem(item);
        // invalidate schedules a redraw so that the removed item disappears from the screen.
        this.owner.collageView.invalidate();
        this.dialog.dismiss();
    }

}
