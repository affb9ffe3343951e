/*
 * Holds a fixed table of 16 int values in frameIds for other code to read.
 */
package com.selberix.shapecollage;

public class FrameDrawables {
    public static final int[] frameIds = new int[]{2130838951, 2130838952, 2130838953, 2130838954, 2130838824, 2130838825, 2130838826, 2130838827, 2130838644, 2130838645, 2130838646, 2130838647, 2130838655, 2130838656, 2130838657, 2130838658};
}
