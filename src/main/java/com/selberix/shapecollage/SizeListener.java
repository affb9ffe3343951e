/*
 * Callback taking two integers when a size changes.
 */
package com.selberix.shapecollage;

public interface SizeListener {

    public void onSizeChanged(int i, int j);
}
