/*
 * Two-value mode enum; FlipPhotoClickListener2 passes Aaadis to CollageEditorActivity.flipBitmap.
 */
package com.selberix.shapecollage;

public enum FitMode
{
    Ubhais, Aaadis
}
