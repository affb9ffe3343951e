package com.selberix.shapecollage;

import java.io.File;

/**
 * File helpers of the editors.
 */
public class FileUtils {

	// Deletes a folder with everything in it; a missing folder is left alone.
	public static void deleteFolder(String path) {
		File folder = new File(path);
		// listFiles gives null for a plain file or a missing path, so those skip the loop.
		File[] children = folder.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFolder(child.getPath());
			}
		}
		// Children are removed first because a non-empty folder won't delete. The boolean result
		// is ignored.
		folder.delete();
	}
}
