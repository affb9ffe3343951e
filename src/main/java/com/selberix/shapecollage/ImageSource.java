/*
 * Two image source values; Aaadis is the one passed to flipBitmap on export.
 */
package com.selberix.shapecollage;

public enum ImageSource {
    Ubhais,
    Aaadis
}
