/*
 * Holds process-wide static state and lookup tables for the collage screens: flags, a default
 * text, slots for shared bitmaps, a hex color palette and arrays of drawable resource ids. Every
 * field is static, so all code in the process reads and writes the same values. A bitmap stored
 * here stays reachable until its field is set back to null. Only the palette and the first two id
 * arrays are final; the flags, bitmap slots, default text and border texture array can all be
 * reassigned.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.Bitmap;

import com.selberix.shapecollage.R;

public class CollageResources {

    public static boolean isEnabledByDefault = true;
    public static boolean isHidden = false;
    /**
     * These three slots are package-private, so only code in this package can reach them, and they
     * start as null.
     */
    static Bitmap cachedBitmapOne = null;
    static Bitmap cachedBitmapTwo = null;
    static Bitmap cachedBitmapThree = null;
    static String defaultText = "My Name";
    /**
     * The public bitmap slots start as null, so readers must handle null until some code fills
     * them.
     */
    public static Bitmap maskBitmap = null;
    public static Bitmap overlayBitmap = null;
    public static Bitmap shadowBitmap = null;
    /**
     * These two have no initializer, but static reference fields still start as null.
     */
    public static Bitmap previewBitmap;
    public static Bitmap thumbnailBitmap;
    public static Bitmap frameBitmap = null;


    /**
     * Holds 28 colors as #RRGGBB strings. final fixes only the array reference, so elements can
     * still be replaced.
     */
    public static final String[] colorPalette = new String[]{"#ffffff", "#000000",
            "#FF0000", "#00FFFF", "#0000FF", "#0000A0", "#ADD8E6", "#800080",
            "#FFFF00", "#00FF00", "#FF00FF", "#C0C0C0", "#808080", "#FFA500",
            "#A52A2A", "#800000", "#008000", "#808000", "#81c784", "#a5d6a7",
            "#2d5d66", "#0ba6d1", "#f43810", "#f4aa10", "#f209b8", "#4f1a00",
            "#a33f3b", "#05ab8b"};


    /**
     * Holds 52 ids: index 0 is whitenone, and each index n from 1 to 51 is bigcolimgone numbered
     * n. For example, index 7 gives bigcolimgone07.
     */
    public static final int[] bigColorImageIds = new int[]{

            R.drawable.whitenone, R.drawable.bigcolimgone01, R.drawable.bigcolimgone02, R.drawable.bigcolimgone03, R.drawable.bigcolimgone04, R.drawable.bigcolimgone05, R.drawable.bigcolimgone06, R.drawable.bigcolimgone07, R.drawable.bigcolimgone08,
            R.drawable.bigcolimgone09, R.drawable.bigcolimgone10, R.drawable.bigcolimgone11, R.drawable.bigcolimgone12, R.drawable.bigcolimgone13, R.drawable.bigcolimgone14, R.drawable.bigcolimgone15, R.drawable.bigcolimgone16, R.drawable.bigcolimgone17,
            R.drawable.bigcolimgone18, R.drawable.bigcolimgone19, R.drawable.bigcolimgone20, R.drawable.bigcolimgone21, R.drawable.bigcolimgone22, R.drawable.bigcolimgone23,
            R.drawable.bigcolimgone24, R.drawable.bigcolimgone25, R.drawable.bigcolimgone26, R.drawable.bigcolimgone27, R.drawable.bigcolimgone28, R.drawable.bigcolimgone29,
            R.drawable.bigcolimgone30, R.drawable.bigcolimgone31, R.drawable.bigcolimgone32, R.drawable.bigcolimgone33, R.drawable.bigcolimgone34, R.drawable.bigcolimgone35,
            R.drawable.bigcolimgone36, R.drawable.bigcolimgone37, R.drawable.bigcolimgone38, R.drawable.bigcolimgone39, R.drawable.bigcolimgone40
            , R.drawable.bigcolimgone41, R.drawable.bigcolimgone42, R.drawable.bigcolimgone43, R.drawable.bigcolimgone44, R.drawable.bigcolimgone45, R.drawable.bigcolimgone46
            , R.drawable.bigcolimgone47, R.drawable.bigcolimgone48, R.drawable.bigcolimgone49, R.drawable.bigcolimgone50, R.drawable.bigcolimgone51};


    /**
     * Also holds 52 ids with the same layout: index 0 is whitenone75, and index n is
     * shapeforcollage numbered n. For example, index 51 gives shapeforcollage51.
     */
    public static final int[] shapeImageIds = new int[]{

            R.drawable.whitenone75, R.drawable.shapeforcollage01, R.drawable.shapeforcollage02, R.drawable.shapeforcollage03, R.drawable.shapeforcollage04, R.drawable.shapeforcollage05, R.drawable.shapeforcollage06, R.drawable.shapeforcollage07, R.drawable.shapeforcollage08,
            R.drawable.shapeforcollage09, R.drawable.shapeforcollage10, R.drawable.shapeforcollage11, R.drawable.shapeforcollage12, R.drawable.shapeforcollage13, R.drawable.shapeforcollage14, R.drawable.shapeforcollage15, R.drawable.shapeforcollage16, R.drawable.shapeforcollage17,
            R.drawable.shapeforcollage18, R.drawable.shapeforcollage19, R.drawable.shapeforcollage20, R.drawable.shapeforcollage21, R.drawable.shapeforcollage22, R.drawable.shapeforcollage23, R.drawable.shapeforcollage24, R.drawable.shapeforcollage25, R.drawable.shapeforcollage26,
            R.drawable.shapeforcollage27, R.drawable.shapeforcollage28, R.drawable.shapeforcollage29, R.drawable.shapeforcollage30, R.drawable.shapeforcollage31, R.drawable.shapeforcollage32, R.drawable.shapeforcollage33, R.drawable.shapeforcollage34, R.drawable.shapeforcollage35,
            R.drawable.shapeforcollage36, R.drawable.shapeforcollage37, R.drawable.shapeforcollage38, R.drawable.shapeforcollage39, R.drawable.shapeforcollage40, R.drawable.shapeforcollage41, R.drawable.shapeforcollage42, R.drawable.shapeforcollage43, R.drawable.shapeforcollage44,
            R.drawable.shapeforcollage45, R.drawable.shapeforcollage46, R.drawable.shapeforcollage47, R.drawable.shapeforcollage48, R.drawable.shapeforcollage49, R.drawable.shapeforcollage50, R.drawable.shapeforcollage51};


    /**
     * Holds 32 ids with no placeholder entry, so index i holds border_textures numbered i + 1;
     * index 0 gives border_textures01. The array is not final, so the whole of it can be swapped.
     */
    public static int[] borderTextureIds = new int[]{R.drawable.border_textures01,
            R.drawable.border_textures02,
            R.drawable.border_textures03,
            R.drawable.border_textures04,
            R.drawable.border_textures05,
            R.drawable.border_textures06,
            R.drawable.border_textures07,
            R.drawable.border_textures08,
            R.drawable.border_textures09,
            R.drawable.border_textures10,
            R.drawable.border_textures11,
            R.drawable.border_textures12,
            R.drawable.border_textures13,
            R.drawable.border_textures14,
            R.drawable.border_textures15,
            R.drawable.border_textures16,
            R.drawable.border_textures17,
            R.drawable.border_textures18,
            R.drawable.border_textures19,
            R.drawable.border_textures20,
            R.drawable.border_textures21,
            R.drawable.border_textures22,
            R.drawable.border_textures23,
            R.drawable.border_textures24,
            R.drawable.border_textures25,
            R.drawable.border_textures26,
            R.drawable.border_textures27,
            R.drawable.border_textures28,
            R.drawable.border_textures29,
            R.drawable.border_textures30,
            R.drawable.border_textures31,
            R.drawable.border_textures32};

}
