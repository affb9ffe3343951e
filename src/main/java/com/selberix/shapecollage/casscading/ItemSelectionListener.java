package com.selberix.shapecollage.casscading;

// Callbacks for selections made in the item pickers (the sticker and text grids have their own)
public interface ItemSelectionListener {

    /**
     * Index arguments are positions in the picker lists that raise these callbacks.
     */
    public void onStyleChanged(int index);

    public void onItemSelected(int index);

}
