/*
 * The two flip directions passed to flipBitmap; SaveImageClickListener2 uses VERTICAL.
 */
package com.selberix.shapecollage;

public enum SaveMode {

    HORIZONTAL, VERTICAL
}
