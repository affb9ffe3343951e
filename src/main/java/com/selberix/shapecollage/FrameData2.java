/*
 * Static URL lists and selection state shared by the frame loader, adapters and click listeners.
 */
package com.selberix.shapecollage;

import java.util.ArrayList;

public class FrameData2 {
	
	public static ArrayList<String> thumbUrls;
	public static ArrayList<String> imageUrls;
	public static String selectedImage;
	public static int selectedIndex;
}
