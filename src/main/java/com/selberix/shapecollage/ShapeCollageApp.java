/*
 * Sets up the Universal Image Loader singleton when the process starts and holds the geometry
 * tables for the collage frames. shapeIds lists sixteen frame drawables. getShapeBounds and
 * getShapeOutlines each use a switch to map one of those drawable ids to a row of shapeBounds or
 * shapeOutlines. They do not search shapeIds, so the ids, both tables and both switches must stay
 * in the same order. Any id outside the sixteen gives null.
 */
package com.selberix.shapecollage;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * onCreate runs only when this class is registered as the application class. The framework calls
 * it before any activity is created, so the loader is ready before the first gallery opens.
 */
public class ShapeCollageApp extends Application {

    /**
     * There are sixteen frames in four groups of four. An id's position here is the row index its
     * bounds and outlines use in the tables below.
     */
    public static final int[] shapeIds = {R.drawable.fitnes1, R.drawable.fitnes2, R.drawable.fitnes3, R.drawable.fitnes4,
            R.drawable.buty1,  R.drawable.buty2,  R.drawable.buty3, R.drawable.buty4,
            R.drawable.gym1,  R.drawable.gym2,  R.drawable.gym3,  R.drawable.gym4,
            R.drawable.home1,  R.drawable.home2,  R.drawable.home3,  R.drawable.home4
    };
    /**
     * Holds two background drawable ids. The switches below do not map these ids, so both lookups
     * return null for them.
     */
    public static int[] backgroundIds = {R.drawable.color,R.drawable.translayeras};

    @Override
    public void onCreate() {
        super.onCreate();
        // The frame galleries show their thumbnails through the image loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    // Two points per frame, in the same order as shapeIds
    public final float[][][] shapeBounds = new float[][][] {{{135, 182}, {351, 629}},{{343, 221}, {127, 536}},{{334, 184}, {144, 612}},{{129, 217}, {310, 590}},

{{228, 196}, {264, 504}},{{210, 217}, {204, 554}},{{232, 238}, {261, 483}},{{333, 220}, {346, 579}},

{{165, 145}, {340, 617}},{{180, 188}, {147, 611}},{{120, 232}, {358, 516}},{{114, 142}, {321, 614}},

   {{244, 220}, {207, 603}},{{232, 206}, {210, 536}},{{217, 134}, {241, 609}},{{223, 221}, {228, 587}}};

    // Two polygons per frame, in the same order as shapeIds
    public final static float[][][][] shapeOutlines = new float[][][][] {

            {{{0, 0}, {320, 0}, {328, 408}, {0, 417}, {0, 0}}, {{146, 418}, {473, 415}, {478, 800}, {121, 800}, {146, 418}}},

            {{{182, 9}, {480, 12}, {480, 466}, {266, 425}, {265, 382}, {163, 381}, {182, 9}},
                    {{5, 382}, {265, 382}, {266, 793}, {5, 793}, {5, 382}}},

            {{{144, 40}, {465, 10}, {465, 366}, {96, 383}, {144, 40}}, {{11, 446}, {302, 415}, {310, 755}, {3, 775}, {11, 446}}},

            {{{0, 27}, {266, 14}, {345, 386}, {0, 428}, {0, 27}}, {{188, 403}, {480, 417}, {463, 788}, {117, 784}, {188, 403}}},

            {{{7, 46}, {423, 8}, {464, 329}, {28, 363}, {7, 46}}, {{15, 364}, {480, 343}, {480, 710}, {10, 710}, {15, 364}}},

            {{{28, 35}, {428, 37}, {438, 436}, {28, 428}, {28, 36}}, {{10, 420}, {394, 426}, {417, 753}, {17, 768}, {10, 420}}},

            {{{3, 29}, {470, 35}, {480, 363}, {9, 413}, {3, 29}}, {{0, 409}, {480, 363}, {480, 695}, {0, 760}, {0, 409}}},

            {{{163, 3}, {480, 3}, {480, 395}, {163, 398}, {163, 3}}, {{171, 393}, {475, 396}, {476, 791}, {164, 796}, {171, 393}}},

            {{{0, 0}, {466, 5}, {466, 365}, {0, 365}, {0, 0}}, {{480, 800}, {57, 800}, {26, 481}, {480, 433}, {480, 800}}},

            {{{8, 5}, {357, 3}, {375, 386}, {3, 390}, {8, 5}}, {{1, 442}, {413, 438}, {420, 800}, {2, 800}, {1, 442}}},

            {{{6, 10}, {235, 9}, {238, 474}, {0, 485}, {6, 10}}, {{237, 286},{232, 784}, {473, 784}, {468, 296}, {237, 286}}},

            {{{414, 0}, {416, 360}, {0, 468}, {0, 0}, {414, 0}}, {{480, 800}, {120, 800}, {96, 439}, {480, 341}, {480, 800}}},

            {{{35, 87}, {423, 54}, {464, 373}, {73, 433}, {35, 87}}, {{39, 416}, {466, 462}, {421, 790}, {11, 790}, {39, 416}}},

            {{{6, 41}, {475, 43}, {477, 395}, {3, 397}, {6, 41}}, {{6,  402}, {480, 370}, {452, 784}, {0, 771}, {6, 402}}},

            {{{0, 0}, {480, 0}, {480, 304}, {0, 384}, {0, 0}}, {{0, 404}, {480, 480}, {480, 800}, {0, 800}, {0, 404}}},

            {{{0, 0}, {480, 9}, {475, 402}, {3, 408}, {0, 0}}, {{3, 410}, {474, 414}, {473, 783}, {3, 781}, {3, 410}}}};

    /**
     * Returns the two-point row for a frame drawable id. For example, R.drawable.buty2 falls to
     * case index 5 and gives {{210, 217}, {204, 554}}. The row returned is the table's own array,
     * so writing to it changes shapeBounds for every later caller. No bounds value exceeds 358
     * horizontally or 629 vertically.
     */
    public final float[][] getShapeBounds(int which) {
        switch(which) {
            case R.drawable.fitnes1: return shapeBounds[0];
            case R.drawable.fitnes2: return shapeBounds[1];
            case R.drawable.fitnes3: return shapeBounds[2];
            case R.drawable.fitnes4: return shapeBounds[3];
            case R.drawable.buty1: return shapeBounds[4];
            case R.drawable.buty2: return shapeBounds[5];
            case R.drawable.buty3: return shapeBounds[6];
            case R.drawable.buty4: return shapeBounds[7];
            case R.drawable.gym1: return shapeBounds[8];
            case R.drawable.gym2: return shapeBounds[9];
            case R.drawable.gym3: return shapeBounds[10];
            case R.drawable.gym4: return shapeBounds[11];
            case R.drawable.home1: return shapeBounds[12];
            case R.drawable.home2: return shapeBounds[13];
            case R.drawable.home3: return shapeBounds[14];
            case R.drawable.home4: return shapeBounds[15];
            // Reached for any id not among the sixteen frames, so callers must handle null before
            // indexing.
            default: return null;
        }
    }
    /**
     * Static lookup that returns the two polygons for a frame id, each as a list of points. For
     * example, R.drawable.fitnes1 gives shapeOutlines[0], whose first polygon runs through (0,0),
     * (320,0), (328,408), (0,417) and (0,0). Coordinates reach at most 480 horizontally and 800
     * vertically. As with the bounds, the returned array is the shared table row and unknown ids
     * give null.
     */
    public static float[][][] getShapeOutlines(int which) {
        switch(which) {
            case R.drawable.fitnes1: return shapeOutlines[0];
            case R.drawable.fitnes2: return shapeOutlines[1];
            case R.drawable.fitnes3: return shapeOutlines[2];
            case R.drawable.fitnes4: return shapeOutlines[3];
            case R.drawable.buty1: return shapeOutlines[4];
            case R.drawable.buty2: return shapeOutlines[5];
            case R.drawable.buty3: return shapeOutlines[6];
            case R.drawable.buty4: return shapeOutlines[7];
            case R.drawable.gym1: return shapeOutlines[8];
            case R.drawable.gym2: return shapeOutlines[9];
            case R.drawable.gym3: return shapeOutlines[10];
            case R.drawable.gym4: return shapeOutlines[11];
            case R.drawable.home1: return shapeOutlines[12];
            case R.drawable.home2: return shapeOutlines[13];
            case R.drawable.home3: return shapeOutlines[14];
            case R.drawable.home4: return shapeOutlines[15];
            default: return null;
        }
    }
}
