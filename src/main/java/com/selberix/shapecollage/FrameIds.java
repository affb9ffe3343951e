/*
 * Static table of the 31 frame layout drawables. Index i holds lay_(i+1), so index 0 is lay_1 and
 * index 30 is lay_31.
 */
package com.selberix.shapecollage;

public class FrameIds {
	public static final int[] frameIds = new int[] {
		R.drawable.lay_1,
		R.drawable.lay_2,
		R.drawable.lay_3,
		R.drawable.lay_4,
		R.drawable.lay_5,
		R.drawable.lay_6,
		R.drawable.lay_7,
		R.drawable.lay_8,
		R.drawable.lay_9,
		R.drawable.lay_10,
		R.drawable.lay_11,
		R.drawable.lay_12,
		R.drawable.lay_13,
		R.drawable.lay_14,
		R.drawable.lay_15,
		R.drawable.lay_16,
		R.drawable.lay_17,
		R.drawable.lay_18,
		R.drawable.lay_19,
		R.drawable.lay_20,
		R.drawable.lay_21,
		R.drawable.lay_22,
		R.drawable.lay_23,
		R.drawable.lay_24,
		R.drawable.lay_25,
		R.drawable.lay_26,
		R.drawable.lay_27,
		R.drawable.lay_28,
		R.drawable.lay_29,
		R.drawable.lay_30,
		R.drawable.lay_31,
	};
}
