package com.selberix.shapecollage;

import java.io.File;

/**
 * File helpers of the editors.
 */
public class FileUtils {

	// Deletes a folder with everything in it; a missing folder is left alone.
	public static void deleteFolder(String path) {
		deleteFolder(new File(path));
	}

	private static void deleteFolder(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFolder(child);
			}
		}
		file.delete();
	}
}
