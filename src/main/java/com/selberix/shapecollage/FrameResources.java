/*
 * Fixed table of the mask drawable ids. The entries are sorted by name as text, so mask10 to
 * mask19 come before mask2 and mask3 to mask9 come last.
 */
package com.selberix.shapecollage;

public class FrameResources {
    public static final int[] frameIds = new int[]{R.drawable.mask1, R.drawable.mask10, R.drawable.mask11, R.drawable.mask12, R.drawable.mask13, R.drawable.mask14, R.drawable.mask15, R.drawable.mask16, R.drawable.mask17, R.drawable.mask18, R.drawable.mask19, R.drawable.mask2, R.drawable.mask20, R.drawable.mask21, R.drawable.mask22, R.drawable.mask3, R.drawable.mask4, R.drawable.mask5, R.drawable.mask6, R.drawable.mask7, R.drawable.mask8, R.drawable.mask9};
}
