/*
 * Two flip directions; the photo flip click listener passes Aaadis to flipBitmap.
 */
package com.selberix.shapecollage;

public enum FlipAxis {
    Ubhais,
    Aaadis
}
