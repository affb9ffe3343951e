/*
 * Holds a fixed public table of nineteen integer resource ids.
 */
package com.selberix.shapecollage;

public class FrameIds2 {
    public static final int[] drawableIds = new int[]{2130837940, 2130837941, 2130837942, 2130837943, 2130837944, 2130837945, 2130837946,
            2130837947, 2130837948, 2130837949, 2130837950, 2130837951, 2130837952, 2130837953, 2130837954, 2130837955,
            2130837956, 2130837957, 2130837958};
}
