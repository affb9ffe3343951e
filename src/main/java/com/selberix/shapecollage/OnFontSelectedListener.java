package com.selberix.shapecollage;

/**
 * Receives the asset path of the font picked in a FontStyleAdapter grid.
 */
public interface OnFontSelectedListener {
    /**
     * The type is Object because FontStyleAdapter passes a view tag, which it sets to the font's
     * asset path.
     */
    void onFontSelected(Object fontPath);
}
