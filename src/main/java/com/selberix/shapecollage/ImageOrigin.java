/*
 * Enum with two constants; SaveAndShareListener passes Aaadis to Xartuedx1.flipBitmap.
 */
package com.selberix.shapecollage;

public enum ImageOrigin
{

    Ubhais,
    Aaadis

}
