package com.selberix.shapecollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

/**
 * Shared state of the screens.
 */
public class AppState {
	// The picture that the effect screens work on.
	public static Bitmap sourceBitmap;

	// The app's work folder under dcim/, with its save and temp folders.
	public static String folderName = "ShapeCollage";
	public static String photoDir;
	public static String tempDir;

	// Name (without .png) of the last saved picture.
	public static String fileName;
	// Set to 2 before the saved-picture screen opens.
	public static int launchMode;
	// Set when an editor opens.
	public static boolean active;
	// Set when the gallery is opened to pick a picture.
	public static boolean isPicking;

	// Bounds a picked picture is loaded within (halved for large sources).
	public static int maxWidth = 1080;
	public static int maxHeight = 1920;

	// Base address of the frame server; the galleries append e.g. "_id=89". Set it with
	// -Dshapecollage.frameListUrl=... or assign it; the default is this machine.
	public static String frameListUrl = System.getProperty("shapecollage.frameListUrl",
			"http://127.0.0.1:8089/frames?cat");

	static {
		init();
	}

	// Works out the folders from the current external storage.
	public static void init() {
		photoDir = Environment.getExternalStorageDirectory() + "/dcim/" + folderName;
		tempDir = photoDir + "/temp";
	}

	// The address the frame lists are fetched from.
	public static String buildUrl(String url) {
		return url;
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
