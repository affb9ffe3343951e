package com.selberix.shapecollage.casscading;

// Callbacks for selections made in the text and item pickers
public interface ItemSelectionListener {

    /**
     * Index arguments are positions in the picker lists that raise these callbacks.
     */
    public void onAlignChanged(int index);

    public void onColorChanged(int index);

    public void onStyleChanged(int index);

    public void onFontChanged(int index);

    public void onItemSelected(int index);

    public void onObjectSelected(Object item);

}
